/*
 * Implements login, logout, password reset, signup and availability checks against whichever
 * server environment environmentRepository currently selects, and reports each outcome as a Result
 * instead of throwing. User logins and the anonymous token both come from a password-grant form
 * post to the oauth/token endpoint on authClient. Signup-related API calls go through loginClient
 * and carry the anonymous token as a bearer token. That anonymous token is cached in one field
 * with its computed expiry, fetched lazily when needed and refetched eagerly whenever the
 * environment changes. Login status merges explicit events from a shared flow with a status
 * derived from the stored credentials.
 */
package com.valrevio.trainingpeaks.core.login.network

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.core.login.network.requests.EmailAvailabilityRequests
import com.valrevio.trainingpeaks.core.login.network.requests.SignupRequest
import com.valrevio.trainingpeaks.core.login.network.responses.AvailabilityResponse
import com.valrevio.trainingpeaks.core.login.network.responses.SignupResponse
import com.valrevio.trainingpeaks.core.login.network.responses.TokenResponse
import com.valrevio.trainingpeaks.core.login.network.routes.AuthRoute
import com.valrevio.trainingpeaks.core.login.network.routes.SignupRoute
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentUseCase
import com.valrevio.trainingpeaks.core.serverenv.authURL
import com.valrevio.trainingpeaks.core.serverenv.signUpAPIURL
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every request sets its host per call from the current ServerEnvironment over HTTPS, so switching
 * environments needs no new client.
 */
class DefaultLoginRepository(
    private val loginClient: HttpClient,
    private val authClient: HttpClient,
    private val credentialsRepository: CredentialsRepository,
    private val dispatcher: CoroutineDispatcher,
    private val environmentRepository: ServerEnvironmentRepository,
    private val clock: Clock,
    private val json: Json,
    private val logger: Logger,
    @ApplicationScope private val externalScope: CoroutineScope,
) : LoginRepository {
    /**
     * Has no replay buffer, so an event emitted while nobody collects loginStream is never
     * delivered later, and emit suspends until current subscribers accept it.
     */
    private val _loginState = MutableSharedFlow<LoginState>()
    /**
     * Holds the environment-watching collection launched in externalScope, so that collection runs
     * for as long as the application scope does.
     */
    private var _tokenJob: Job
    /**
     * Cached anonymous token with its absolute expiry; null means none has been fetched yet or the
     * last environment-driven refresh failed, and anonymousLogin then fetches a fresh one.
     */
    private var _anonymousToken: AnonymousToken? = null
    // Serialises every fetch and write of _anonymousToken.
    private val tokenMutex = Mutex()

    init {
        // Refetch the anonymous token whenever the server environment changes.
        _tokenJob =
            environmentRepository
                .environmentFlow()
                .drop(1) // Skip the initial environment, only react to changes.
                .distinctUntilChanged()
                .onEach { environment ->
                    tokenMutex.withLock {
                    val result = runCatching { fetchToken(environment) }
                    // Expiry is computed from the local clock when the response arrives, e.g. an
                    // expiresIn of 3600 received at 10:00:00 gives an expiration of 11:00:00.
                    result.onSuccess { tokenResponse ->
                        val expirationDate = clock.now() + tokenResponse.expiresIn.toDuration(DurationUnit.SECONDS)
                        _anonymousToken = AnonymousToken(tokenResponse, expirationDate)
                    }
                    // A failed refresh drops the old token so one issued for the previous
                    // environment is not reused; the exception is only logged, which keeps the
                    // collection running for later changes.
                    result.exceptionOrNull()?.let { throwable ->
                        logger.logThrowable(Logger.Level.ERROR, TAG, throwable)
                        _anonymousToken = null
                    }
                    }
                }.launchIn(externalScope)
    }

    /**
     * The two sources are not ordered against each other: events such as PasswordWasReset or
     * AccountCreated come from _loginState, while every credentials emission maps to LoggedIn when
     * non-null and NotLoggedIn when null.
     */
    override fun loginStream(): Flow<LoginState> =
        merge(
            _loginState.filterNotNull(),
            credentialsRepository.credentialStream().map { credentials ->
                if (credentials != null) LoginState.LoggedIn else LoginState.NotLoggedIn
            },
        )

    override suspend fun login(
        username: String,
        password: String,
    ): Result<Unit> {
        // The token request runs on the injected dispatcher, and any exception from the request,
        // body decoding or credential saving is logged and returned as a failed Result.
        return withContext(dispatcher) {
            runCatching {
                // Resolved on every call so a login always targets the environment selected at
                // that moment.
                val env = ServerEnvironmentUseCase(environmentRepository).invoke()

                val tokenResponse: TokenResponse =
                    authClient
                        .submitForm(
                            formParameters =
                                parameters {
                                    append("username", username)
                                    append("password", password)
                                    append("client_id", TPSecrets.TRAINING_PEAKS_CLIENT_ID)
                                    append("client_secret", TPSecrets.TRAINING_PEAKS_CLIENT_SECRET)
                                    append("scope", "all")
                                    append("grant_type", "password")
                                },
                            block = {
                                // Builds the URL for the token endpoint of the current environment
                                url {
                                    host = env.authURL
                                    protocol = URLProtocol.HTTPS
                                    appendPathSegments(
                                        "oauth",
                                        "token",
                                    )
                                }
                            },
                        ).body()

                // LoggedIn is emitted before the credentials are stored, so collectors can react
                // before updateCredentials finishes; if saving then throws, the Result is a
                // failure even though LoggedIn was already sent.
                _loginState.emit(LoginState.LoggedIn)

                // Let's save the credentials
                credentialsRepository.updateCredentials(
                    UserCredentials(
                        token = tokenResponse.accessToken,
                        refreshToken = tokenResponse.refreshToken,
                        scope = tokenResponse.scope,
                    ),
                )
            }.onFailure { throwable ->
                logger.logThrowable(Logger.Level.ERROR, TAG, throwable)
            }
        }
    }

    /**
     * Runs on the caller's context rather than the injected dispatcher, though anonymousLogin
     * switches to it while it obtains the token.
     */
    override suspend fun reset(username: String): Result<Unit> =
        runCatching {
            // Since the user isn't logged in, we are going to have to do an anonymous use login
            val signupTokenResponse = anonymousLogin().getOrThrow()

            val env = ServerEnvironmentUseCase(environmentRepository).invoke()
            val response =
                loginClient
                    .post(SignupRoute.ForgotPassword()) {
                        // Points the resource path at the current environment's host
                        url {
                            host = env.signUpAPIURL
                            protocol = URLProtocol.HTTPS
                        }
                        contentType(ContentType.Application.Json)
                        // The username is sent as a JSON-encoded string body
                        setBody(json.encodeToString<String>(username))
                        bearerAuth(signupTokenResponse.accessToken)
                    }

            // A non-2xx status throws IllegalStateException inside runCatching, so the caller gets
            // a failed Result and PasswordWasReset is not emitted.
            check(response.status.isSuccess()) {
                "Error resetting password for $username, response: $response"
            }
            _loginState.emit(LoginState.PasswordWasReset)
        }

    override suspend fun logout(): Result<Unit> =
        runCatching {
            val credentials =
                credentialsRepository
                    .credentialStream()
                    .firstOrNull()

            // With no stored credentials nothing is cleared, no state is emitted and no request is
            // sent, and the Result is still a success.
            credentials?.let {
                // Local credentials are cleared and NotLoggedIn is emitted before the deauthorize
                // call, so the user is logged out locally even if that request throws; in that
                // case the Result is a failure and the bearer-token clearing below does not run.
                credentialsRepository.updateCredentials(null)
                _loginState.emit(LoginState.NotLoggedIn)

                val env = ServerEnvironmentUseCase(environmentRepository).invoke()
                authClient.post(AuthRoute.Deauthorize()) {
                    url {
                        host = env.authURL
                        protocol = URLProtocol.HTTPS
                    }
                    // The stored credentials are already cleared, so the token is sent from them.
                    bearerAuth(it.token)
                }

                // Drop the cached bearer token so the old access token isn't reused.
                val bearerAuth =
                    authClient.authProviders
                        .filterIsInstance<BearerAuthProvider>()
                        .singleOrNull()
                // singleOrNull yields null when there are zero or several bearer providers, and
                // then no cached token is cleared.
                bearerAuth?.clearToken()
            }
        }

    /**
     * Dispatches to the email or username check, and both return a failed Result when the
     * anonymous token or the request fails.
     */
    override suspend fun isAvailable(availability: LoginRepository.Availability) =
        when (availability) {
            is LoginRepository.Availability.Email -> checkMail(availability.email)
            is LoginRepository.Availability.Username -> checkUser(availability.username)
        }

    /**
     * Performs the same credential check as logout but only removes the stored credentials, with
     * no state emission and no server call.
     */
    override suspend fun clearCredentials(): Result<Unit> =
        runCatching {
            val credentials =
                credentialsRepository
                    .credentialStream()
                    .firstOrNull()

            credentials?.let {
                credentialsRepository.updateCredentials(null)
            }
        }

    /**
     * Returns true when the email can be used, because the endpoint's in-use flag is inverted
     * before it is returned.
     */
    private suspend fun checkMail(email: String): Result<Boolean> =
        runCatching {
            // Since the user isn't logged in, we are going to have to do an anonymous use login
            val signupTokenResponse = anonymousLogin().getOrThrow()

            val env = ServerEnvironmentUseCase(environmentRepository).invoke()
            val response =
                loginClient.post(SignupRoute.EmailInUseForType()) {
                    // Points the resource path at the current environment's host
                    url {
                        host = env.signUpAPIURL
                        protocol = URLProtocol.HTTPS
                    }
                    bearerAuth(signupTokenResponse.accessToken)
                    contentType(ContentType.Application.Json)
                    // The address is checked against the athlete account type only.
                    setBody(EmailAvailabilityRequests(email, "athlete"))
                }.body<AvailabilityResponse>()

            // The endpoint reports whether the email is in use
            !response.value
        }

    private suspend fun checkUser(user: String): Result<Boolean> =
        runCatching {
            // Since the user isn't logged in, we are going to have to do an anonymous use login
            val signupTokenResponse = anonymousLogin().getOrThrow()

            val env = ServerEnvironmentUseCase(environmentRepository).invoke()
            val response =
                loginClient.post(SignupRoute.UsernameAvailable()) {
                    // Points the resource path at the current environment's host
                    url {
                        host = env.signUpAPIURL
                        protocol = URLProtocol.HTTPS
                    }
                    bearerAuth(signupTokenResponse.accessToken)
                    contentType(ContentType.Application.Json)
                    // The username is sent as a JSON-encoded string body
                    setBody(json.encodeToString<String>(user))
                }.body<AvailabilityResponse>()

            // Unlike checkMail, the response value is returned as received, without inversion.
            response.value
        }

    /**
     * Fails without creating an account when no anonymous token can be obtained, since getOrThrow
     * rethrows inside runCatching.
     */
    override suspend fun signUp(athlete: NewAthlete): Result<Unit> {
        return runCatching {
            // The user isn't going to be logged in, let's do an anonymous use login
            val signupTokenResponse = anonymousLogin().getOrThrow()

            val env = ServerEnvironmentUseCase(environmentRepository).invoke()
            val signupResponse =
                loginClient
                    .post(SignupRoute.Athlete()) {
                        // Points the resource path at the current environment's host
                        url {
                            host = env.signUpAPIURL
                            protocol = URLProtocol.HTTPS
                        }
                        bearerAuth(signupTokenResponse.accessToken)
                        contentType(ContentType.Application.Json)
                        setBody(SignupRequest.from(athlete))
                    }.body<SignupResponse>()

            // Any returnCode other than SUCCESS throws here, so AccountCreated is not emitted and
            // the automatic login is skipped.
            check(signupResponse.returnCode == SignupResponse.ReturnCode.SUCCESS) {
                "Error signing up with $athlete, response: $signupResponse"
            }
            // Emitted before the login call, so collectors see AccountCreated before any LoggedIn
            // that login emits.
            _loginState.emit(LoginState.AccountCreated)

            // Log the new athlete in right away; the login result is not propagated
            login(username = athlete.username, password = athlete.password)
        }
    }

    /**
     * Returns the cached token while it is still valid and otherwise fetches and caches a new one
     * for the current environment.
     */
    private suspend fun anonymousLogin(): Result<TokenResponse> =
        withContext(dispatcher) {
            tokenMutex.withLock {
            val anonymousToken = _anonymousToken
            val tokenIsExpired = anonymousToken?.let { it.expirationDate <= clock.now() }
            // tokenIsExpired is null when nothing is cached and true once the expiry has passed,
            // and both cases fetch a new token; only false reuses the cache, and an expiry equal
            // to the current instant already counts as expired.
            if (tokenIsExpired != false) {
                // A fetch failure comes back as a failed Result and leaves the cached value as it
                // was.
                runCatching {
                    val env = ServerEnvironmentUseCase(environmentRepository).invoke()
                    val tokenResponse: TokenResponse = fetchToken(env)
                    val expirationDate = clock.now() + tokenResponse.expiresIn.toDuration(DurationUnit.SECONDS)
                    _anonymousToken = AnonymousToken(tokenResponse, expirationDate)
                    tokenResponse
                }
            } else {
                // The non-null assertion holds because tokenIsExpired can only be false when
                // anonymousToken was non-null.
                return@withContext Result.success(anonymousToken!!.response)
            }
            }
        }

    /**
     * Pairs the token response with the instant it stops being reused, stored as an absolute time
     * so validity checks need only compare against clock.now().
     */
    private data class AnonymousToken(
        val response: TokenResponse,
        val expirationDate: Instant,
    )

    /**
     * Shared by the environment watcher and anonymousLogin, it requests a password-grant token for
     * the anonymous account under the signup client with the signup and users scopes; exceptions
     * propagate so each caller can wrap them in its own way.
     */
    private suspend fun fetchToken(env: ServerEnvironment): TokenResponse =
        authClient
            .submitForm(
                formParameters =
                    parameters {
                        // Here we ask for an anonymous use token
                        append("username", TPSecrets.TRAINING_PEAKS_ANONYMOUS_USERNAME)
                        append("password", TPSecrets.TRAINING_PEAKS_ANONYMOUS_PASSWORD)
                        append("client_id", TPSecrets.TRAINING_PEAKS_SIGNUP_CLIENT_ID)
                        append("client_secret", TPSecrets.TRAINING_PEAKS_SIGNUP_CLIENT_SECRET)
                        append("scope", "signup users")
                        append("grant_type", "password")
                    },
                block = {
                    // Builds the URL for the token endpoint of the given environment
                    url {
                        host = env.authURL
                        protocol = URLProtocol.HTTPS
                        appendPathSegments(
                            "oauth",
                            "token",
                        )
                    }
                },
            ).body()

    companion object {
        // Tag passed to the logger for every error this repository records.
        const val TAG = "DefaultLoginRepository"
    }
}
