/*
 * Stands in for a login backend: every call succeeds, and outcomes are reported by pushing
 * LoginState values into one shared flow that loginStream exposes after an initial NotLoggedIn.
 * Collectors must subscribe before login, reset, signUp or logout runs, because missed states are
 * not replayed.
 */
package com.valrevio.trainingpeaks.core.login.fakes

import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import com.valrevio.trainingpeaks.core.login.NewAthlete
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.random.Random

/**
 * Fake login repository that simulates server responses with random delays.
 */
class DemoLoginRepository : LoginRepository {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted with no collector is dropped.
     */
    private val _stream = MutableSharedFlow<LoginState>()

    /**
     * Each collector waits 100 to 999 ms, gets NotLoggedIn, then joins the shared flow, so states
     * emitted during that wait never reach it.
     */
    override fun loginStream(): Flow<LoginState> = flow {
        delay(Random.nextLong(100L, 1000L))
        emit(LoginState.NotLoggedIn)
        emitAll(_stream)
    }

    override suspend fun login(
        username: String,
        password: String,
    ): Result<Unit> {
        delay(Random.nextLong(100L, 1000L))
        _stream.emit(LoginState.LoggedIn)
        return Result.success(Unit)
    }

    override suspend fun reset(
        username: String,
    ): Result<Unit> {
        _stream.emit(LoginState.PasswordWasReset)
        delay(Random.nextLong(100L, 200L))
        _stream.emit(LoginState.NotLoggedIn)
        return Result.success(Unit)
    }

    override suspend fun signUp(
        athlete: NewAthlete,
    ): Result<Unit> {
        delay(Random.nextLong(100L, 1000L))
        _stream.emit(LoginState.AccountCreated)
        // The gap lets observers show AccountCreated before LoggedIn replaces it.
        delay(Random.nextLong(800L, 3000L))
        _stream.emit(LoginState.LoggedIn)
        return Result.success(Unit)
    }

    override suspend fun logout(): Result<Unit> {
        _stream.emit(LoginState.NotLoggedIn)
        return Result.success(Unit)
    }

    override suspend fun isAvailable(
        availability: LoginRepository.Availability,
    ): Result<Boolean> =
        when (availability) {
            is LoginRepository.Availability.Email -> {
                // Only addresses or usernames starting with "test" count as available.
                Result.success(availability.email.startsWith("test"))
            }

            is LoginRepository.Availability.Username -> {
                Result.success(availability.username.startsWith("test"))
            }
        }

    override suspend fun clearCredentials(): Result<Unit> {
        _stream.emit(LoginState.NotLoggedIn)
        return Result.success(Unit)
    }
}
