/*
 * Test double whose read and write sides are independent: given() sets what credentialStream
 * emits, while updateCredentials only records its argument and never changes the stream.
 */
package com.valrevio.trainingpeaks.core.credentials.fakes

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FakeCredentialsRepository : CredentialsRepository {

    /**
     * Last value passed to updateCredentials; it stays null until that method is called.
     */
    var updatedCredentials: UserCredentials? = null

    val _stubbedCredentials = MutableStateFlow<UserCredentials?>(null)

    override fun credentialStream(): Flow<UserCredentials?> {
        return _stubbedCredentials
    }

    override suspend fun updateCredentials(credentials: UserCredentials?) {
        updatedCredentials = credentials
    }

    /**
     * Passing null makes collectors of credentialStream see the same thing as having no
     * credentials.
     */
    fun given(
        userCredentials: UserCredentials?
    ) {
        _stubbedCredentials.value = userCredentials
    }
}
