/*
 * Converts the API's user-type constant into the app's User.Type. The when covers every constant,
 * so adding a constant to the response type stops compilation until it is mapped here.
 */
package com.valrevio.trainingpeaks.core.tpapi.live

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.core.tpapi.live.responses.AthleteResponse
import arrow.core.raise.SingletonRaise
import arrow.core.raise.recover
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentUseCase
import com.valrevio.trainingpeaks.core.serverenv.apiURL
import com.valrevio.trainingpeaks.core.tpapi.LoggedOutError
import com.valrevio.trainingpeaks.core.tpapi.NoAthleteError
import com.valrevio.trainingpeaks.core.tpapi.PreferredUnit
import com.valrevio.trainingpeaks.core.tpapi.UserNeedsParentalApprovalError
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import com.valrevio.trainingpeaks.core.tpapi.WaitingForApproval
import com.valrevio.trainingpeaks.core.tpapi.live.requests.GuardianContactRequest
import com.valrevio.trainingpeaks.core.tpapi.live.responses.ApprovalStatusResponse
import com.valrevio.trainingpeaks.core.tpapi.live.responses.GetUserResponse
import com.valrevio.trainingpeaks.core.tpapi.live.responses.UserResponse
import com.valrevio.trainingpeaks.core.tpapi.live.routes.FitnessRoute
import com.valrevio.trainingpeaks.core.tpapi.live.routes.UsersRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal fun AthleteResponse.UserTypeResponse.toUserType(): User.Type {
    return when (this) {
        AthleteResponse.UserTypeResponse.UNSPECIFIED -> User.Type.UNSPECIFIED
        AthleteResponse.UserTypeResponse.COACH -> User.Type.COACH
        AthleteResponse.UserTypeResponse.PAID_COACH -> User.Type.PAID_COACH
        AthleteResponse.UserTypeResponse.TRAINING_PLAN -> User.Type.TRAINING_PLAN
        AthleteResponse.UserTypeResponse.SELF_COACH -> User.Type.SELF_COACH
        AthleteResponse.UserTypeResponse.DEMO_COACH -> User.Type.DEMO_COACH
        // Both self-coach variants become SELF_COACH, so the log-only distinction is not kept
        // after conversion.
        AthleteResponse.UserTypeResponse.LOG_ONLY_SELF_COACH -> User.Type.SELF_COACH
    }
}

/*
 * Keeps the signed-in user available as a replayed stream of results and refetches it whenever the
 * stored credentials change. A collector on the application scope first clears the cached bearer
 * token. On logout it empties the replay cache and emits a logged-out failure; otherwise it
 * fetches the user and their parental-consent status and emits either the user or a consent error.
 * The last user and status fetched are kept in a field, so approveAccount can later send a
 * guardian contact request with the status token, and its success goes into the same stream.
 */
class LiveUserRepository(
    private val credentialsRepository: CredentialsRepository,
    private val dispatcher: CoroutineDispatcher,
    private val environmentRepository: ServerEnvironmentRepository,
    private val httpClient: HttpClient,
    private val logger: Logger,
    @ApplicationScope
    private val externalScope: CoroutineScope,
) : UserRepository {
    /**
     * Pairs a fetched user with its consent status, because approving the account later needs both
     * the user id and the status's request token.
     */
    private data class UserStatus(
        val user: User,
        val statusResponse: ApprovalStatusResponse,
    )

    /**
     * Set by the credential collector only once both the user fetch and the status fetch succeed,
     * and read by approveAccount.
     */
    private var _user: UserStatus? = null
    /**
     * Replays up to 20 earlier results to each new collector, so a late subscriber sees recent
     * history before new values arrive.
     */
    private var _userFlow = MutableSharedFlow<Result<User>>(
        replay = 20,
    )

    override val userFlow: Flow<Result<User>>
        get() = _userFlow

    init {
        // distinctUntilChanged means an equal credentials value emitted again triggers no refetch;
        // each distinct value, including null, runs the block once.
        credentialsRepository.credentialStream().distinctUntilChanged().onEach { credentials ->
            // Drop any cached bearer token whenever the credentials change
            val provider =
                httpClient.authProviders.filterIsInstance<BearerAuthProvider>().singleOrNull()
            // singleOrNull gives null when no bearer provider, or more than one, is installed, and
            // then no token is cleared.
            provider?.clearToken()

            when (credentials) {
                null -> {
                    // Clear replayed users before signalling the logout
                    _user = null
                    _userFlow.resetReplayCache()
                    _userFlow.emit(Result.failure(LoggedOutError()))
                }
                else -> {
                    _userFlow.resetReplayCache()
                    // The emitted result is a failure if the user fetch fails, if the status fetch
                    // fails (getOrThrow rethrows inside mapCatching), or if consent is missing;
                    // otherwise it holds the user.
                    _userFlow.emit(
                        fetchUser().mapCatching { user ->
                            // Check if user requires parental consent
                            fetchUserStatus().getOrThrow().also { statusResponse ->
                                _user = UserStatus(
                                    user = user,
                                    statusResponse = statusResponse,
                                )

                                // The status is cached before this check, so approveAccount can
                                // still use its token while the user is blocked; a non-null
                                // blockOn means the guardian request was already submitted.
                                if (!statusResponse.isApproved) {
                                    throw UserNeedsParentalApprovalError(isSubmitted = statusResponse.blockOn != null)
                                }
                            }
                            user
                        },
                    )
                }
            }
        }.launchIn(externalScope)
    }

    companion object {
        const val TAG = "LiveUserRepository"
    }

    /**
     * Approval has to wait for the collector to cache a user, because the token comes from that
     * cached status.
     */
    override suspend fun approveAccount(email: String): Result<Unit> =
        withContext(dispatcher) {
            return@withContext runCatching {
                // Yields null when either the user or its approval token is missing
                val approval =
                    recover<Unit, Result<Unit>?>({
                        with(SingletonRaise<Unit>(this)) {
                            // Inside SingletonRaise, bind on a nullable value raises instead of
                            // continuing when the value is null.
                            val user = _user.bind()
                            val approvalToken = user.statusResponse.requestToken.bind()
                            approveUser(
                                mail = email,
                                token = approvalToken,
                                id = user.user.id,
                            )
                        }
                    }) { null }
                checkNotNull(approval) { "No user found" }
            }.mapCatching {
                it.getOrThrow()
            }
        }

    private suspend fun approveUser(
        mail: String,
        token: String,
        id: User.ID,
    ): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                // The environment is resolved on every call, so a switch of server environment
                // applies to the very next request.
                val serverEnv = ServerEnvironmentUseCase(environmentRepository).invoke()
                val response =
                    httpClient.post(UsersRoute.MobileGuardianContact()) {
                        url {
                            host = serverEnv.apiURL
                            protocol = URLProtocol.HTTPS
                        }
                        contentType(ContentType.Application.Json)
                        setBody(
                            GuardianContactRequest(
                                guardianEmail = mail,
                                requestToken = token,
                            ),
                        )
                    }
                // Any non-2xx status becomes a failure whose message carries the user id and the
                // email.
                if (!response.status.isSuccess()) {
                    throw IllegalStateException("Error approving account $id, $mail")
                }
                // On success the stream gets WaitingForApproval with the guardian email instead of
                // the user, so observers move to the pending state.
                _userFlow.emit(Result.failure(WaitingForApproval(mail)))
                Unit
            }
        }

    private suspend fun fetchUser(): Result<User> =
        withContext(dispatcher) {
            runCatching {
                val serverEnv = ServerEnvironmentUseCase(environmentRepository).invoke()
                httpClient.get(UsersRoute.FetchUser()) {
                    url {
                        host = serverEnv.apiURL
                        protocol = URLProtocol.HTTPS
                    }
                    contentType(ContentType.Application.Json)
                }.body<GetUserResponse>().also { user ->
                    if (user.user.athletes.isEmpty()) {
                        throw NoAthleteError()
                    }
                }.let { res ->
                    User(
                        id = User.ID(res.user.userId),
                        type = res.user.userType.toUserType(),
                        preferredUnit =
                            when (res.user.units) {
                                // NONE and SI both map to metric, so only IMPERIAL gives imperial
                                // units.
                                UserResponse.UnitsType.NONE -> PreferredUnit.METRIC
                                UserResponse.UnitsType.IMPERIAL -> PreferredUnit.IMPERIAL
                                UserResponse.UnitsType.SI -> PreferredUnit.METRIC
                            },
                        userName = res.user.fullName.takeIf { it != null } ?: res.user.userName,
                        avatarURI = res.user.personPhotoUrl,
                    )
                }
            }.onFailure {
                // Only user-fetch failures are logged here; fetchUserStatus returns its failures
                // without logging them.
                logger.logThrowable(Logger.Level.ERROR, TAG, it)
            }
        }

    /**
     * Reads the parental-consent approval status from the fitness route on the same host; the
     * collector calls it only after fetchUser succeeds.
     */
    private suspend fun fetchUserStatus(): Result<ApprovalStatusResponse> =
        withContext(dispatcher) {
            return@withContext runCatching {
                val serverEnv = ServerEnvironmentUseCase(environmentRepository).invoke()
                httpClient.get(FitnessRoute.ParentalConsentApprovalStatus()) {
                    url {
                        host = serverEnv.apiURL
                        protocol = URLProtocol.HTTPS
                    }
                    contentType(ContentType.Application.Json)
                }.body<ApprovalStatusResponse>()
            }
        }
}
