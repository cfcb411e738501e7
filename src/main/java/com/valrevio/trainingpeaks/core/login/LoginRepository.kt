/*
 * Defines async account operations that report failure through Result, plus a stream of LoginState
 * changes for observers.
 */
package com.valrevio.trainingpeaks.core.login

import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    fun loginStream(): Flow<LoginState>

    suspend fun login(username: String, password: String): Result<Unit>

    suspend fun clearCredentials(): Result<Unit>

    suspend fun logout(): Result<Unit>

    suspend fun isAvailable(availability: Availability): Result<Boolean>

    suspend fun signUp(athlete: NewAthlete): Result<Unit>

    suspend fun reset(username: String): Result<Unit>

    /**
     * Selects whether isAvailable checks a username or an email address.
     */
    sealed interface Availability {
        data class Username(val username: String) : Availability
        data class Email(val email: String) : Availability
    }
}
