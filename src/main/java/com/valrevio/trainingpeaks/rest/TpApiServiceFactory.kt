/*
 * Builds the REST clients for one server type: a TpApiService over ITPApiObservableServiceV1 on
 * the type's API host, and a TpOAuthClient on its auth host. Both share the injected OkHttpClient,
 * converter and call adapter. API requests carry the signed-in user's bearer token; a 401 answer
 * refreshes the token once through the auth host and repeats the request.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.common.tpdatasources.athleteavailability.registerAthleteAvailabilityNetworkExecutors
import com.valrevio.common.tpdatasources.athletegoals.registerAthleteGoalsNetworkExecutors
import com.valrevio.common.tpdatasources.calendarnotes.registerCalendarNoteAttachmentNetworkExecutors
import com.valrevio.common.tprepos.api.athleteavailability.registerAthleteAvailabilityRepositoryExecutors
import com.valrevio.common.tprepos.api.athletegoals.registerAthleteGoalsRepositoryExecutors
import com.valrevio.common.tprepos.api.downloads.registerCalendarNoteAttachmentRepositoryExecutors
import com.valrevio.common.core.model.ServerType
import com.valrevio.common.core.model.VersionInfo
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.tpapi.oauth.ITPOAuthService
import com.valrevio.tpapi.oauth.TPOAuthClient
import com.valrevio.tpapi.rest.ITPApiObservableServiceV1
import com.valrevio.trainingpeaks.core.app.NetworkStatus
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher
import com.valrevio.trainingpeaks.core.util.datetime.RestDateFormatter
import com.valrevio.trainingpeaks.settings.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class TpApiServiceFactory @Inject constructor(
    private val logger: Logger,
    private val appSettings: AppSettings,
    private val versionInfo: VersionInfo,
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory,
    private val callAdapterFactory: CallAdapter.Factory,
    private val dateFormatter: RestDateFormatter,
    private val networkStatus: NetworkStatus,
    private val credentialsRepository: CredentialsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /** A service whose requests wait for the user's retry or discard when the network fails. */
    fun createTpApiServiceWithRetry(serverType: ServerType): TpApiService {
        val client = okHttpClient.newBuilder()
            .addInterceptor(RestOAuthHeaderProvider(appSettings, versionInfo))
            .authenticator(TokenRefresher(serverType))
            .build()
        val retrofit = retrofit(serverType.apiUrl, client)
        // The request framework's goal list, availability and note attachment requests go to the
        // same host.
        registerAthleteGoalsNetworkExecutors(retrofit)
        registerAthleteAvailabilityNetworkExecutors(retrofit)
        registerCalendarNoteAttachmentNetworkExecutors(retrofit)
        registerAthleteGoalsRepositoryExecutors()
        registerAthleteAvailabilityRepositoryExecutors()
        registerCalendarNoteAttachmentRepositoryExecutors()
        val api = retrofit.create(ITPApiObservableServiceV1::class.java)
        return RestTpApiService(api, dateFormatter, networkStatus, logger)
    }

    fun createOAuthClient(serverType: ServerType): TpOAuthClient =
        TpOAuthClient(TPOAuthClient(retrofit(serverType.authUrl, okHttpClient).create(ITPOAuthService::class.java)))

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Answers a 401 by trading the stored refresh token for a new token and sending the request
     * again with it. Gives up (returns null, so the 401 stands) when no one is signed in, the
     * request already carried the newest token, or the refresh fails.
     */
    private inner class TokenRefresher(private val serverType: ServerType) : Authenticator {
        override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): Request? {
            if (response.priorResponse != null) {
                return null
            }
            synchronized(this@TpApiServiceFactory) {
                val credentials = runBlocking(dispatcher) { credentialsRepository.credentialStream().first() }
                    ?: return null
                if (response.request.header("Authorization") != "Bearer ${credentials.token}") {
                    return response.request.newBuilder().header("Authorization", "Bearer ${credentials.token}").build()
                }
                val token = try {
                    createOAuthClient(serverType)
                        .observeRefreshOAuthToken(com.valrevio.tpapi.oauth.OAuthToken(credentials.token, credentials.refreshToken, credentials.scope))
                        .blockingGet()
                } catch (e: RuntimeException) {
                    logger.w(e, "Token refresh failed")
                    return null
                }
                runBlocking(dispatcher) {
                    credentialsRepository.updateCredentials(
                        UserCredentials(token.accessToken, token.refreshToken, token.scope, credentials.avatarURI))
                }
                return response.request.newBuilder().header("Authorization", "Bearer ${token.accessToken}").build()
            }
        }
    }
}
