/*
 * Saves or clears user credentials and streams their current value.
 */
package com.valrevio.trainingpeaks.core.credentials

import kotlinx.coroutines.flow.Flow

interface CredentialsRepository {
    suspend fun updateCredentials(credentials: UserCredentials?)
    fun credentialStream(): Flow<UserCredentials?>
}
