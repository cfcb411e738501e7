/*
 * Keeps credentials only in memory: updateCredentials sets a StateFlow that credentialStream
 * exposes, so collectors start at null and then get the latest value.
 */
package com.valrevio.trainingpeaks.core.credentials.di

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InMemoryCredentialsRepository : CredentialsRepository {
    private val state = MutableStateFlow<UserCredentials?>(null)

    override fun credentialStream(): Flow<UserCredentials?> = state

    /**
     * StateFlow skips a value equal to the current one, so repeating the same credentials emits
     * nothing new.
     */
    override suspend fun updateCredentials(credentials: UserCredentials?) {
        state.value = credentials
    }
}
