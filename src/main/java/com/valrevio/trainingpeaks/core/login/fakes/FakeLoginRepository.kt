/*
 * Stands in for the login repository in tests. Each suspending operation records its arguments or
 * sets a called flag, then waits on an unbuffered channel until the test sends the Result. Login
 * states reach callers through another channel exposed as a flow. Availability checks answer at
 * once from maps.
 */
package com.valrevio.trainingpeaks.core.login.fakes

import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import com.valrevio.trainingpeaks.core.login.NewAthlete
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class FakeLoginRepository : LoginRepository {

    /**
     * Rendezvous channel: every login call stays suspended until the test sends one Result here.
     */
    var loginResult = Channel<Result<Unit>>()
    val resetResult = Channel<Result<Unit>>()
    val signUpResult = Channel<Result<Unit>>()
    val logoutResult = Channel<Result<Unit>>()
    val clearResult = Channel<Result<Unit>>()

    private val _loginStream = Channel<LoginState>()
    /**
     * receiveAsFlow reads one shared channel, so each state goes to a single collector, not to all
     * of them.
     */
    override fun loginStream(): Flow<LoginState> = _loginStream.receiveAsFlow()

    var loggedInUser: String? = null
    var loggedInPassword: String? = null
    var resetUser: String? = null
    var signedUpAthlete: NewAthlete? = null
    var logoutCalled: Boolean = false
    var clearCalled: Boolean = false

    /**
     * Arguments are stored before suspending, so a test can assert them while login still waits.
     */
    override suspend fun login(username: String, password: String): Result<Unit> {
        loggedInUser = username
        loggedInPassword = password
        return loginResult.receive()
    }

    override suspend fun reset(username: String): Result<Unit> {
        resetUser = username
        return resetResult.receive()
    }

    override suspend fun signUp(athlete: NewAthlete): Result<Unit> {
        signedUpAthlete = athlete
        return signUpResult.receive()
    }

    override suspend fun logout(): Result<Unit> {
        logoutCalled = true
        return logoutResult.receive()
    }

    var mailValidationResults = mutableMapOf<String, Boolean>()
    private var userValidationResults = mutableMapOf<String, Boolean>()

    /**
     * Unlisted emails count as available and unlisted usernames as taken; after
     * givenEmailAvailable(false, "a@b") only that address returns false.
     */
    override suspend fun isAvailable(availability: LoginRepository.Availability): Result<Boolean> {
        return runCatching {
            when (availability) {
                is LoginRepository.Availability.Email -> mailValidationResults.getOrDefault(availability.email, true)
                is LoginRepository.Availability.Username -> userValidationResults.getOrDefault(availability.username, false)
            }
        }
    }

    override suspend fun clearCredentials(): Result<Unit> {
        clearCalled = true
        return clearResult.receive()
    }

    fun givenEmailAvailable(result: Boolean, email: String) {
        mailValidationResults[email] = result
    }

    fun givenUsernameAvailable(result: Boolean, user: String) {
        userValidationResults[user] = result
    }

    /**
     * Suspends until a collector of loginStream takes the value, so it must run alongside that
     * collector.
     */
    suspend fun givenLoggedInUser() {
        _loginStream.send(LoginState.LoggedIn)
    }

    suspend fun givenLoggedOutUser() {
        _loginStream.send(LoginState.NotLoggedIn)
    }

    suspend fun givenAccountCreated() {
        _loginStream.send(LoginState.AccountCreated)
    }

    suspend fun givenPasswordReset() {
        _loginStream.send(LoginState.PasswordWasReset)
    }
}
