/*
 * Builds one Ktor HttpClient on the Android engine and the UserRepository that uses it, both as
 * Dagger singletons. Every request through the client gets HTTPS, a fixed user agent, client id,
 * client secret and app version headers, and JSON handling through the injected Json. Bearer auth
 * draws tokens from CredentialsRepository and refreshes them through refreshToken.
 * LiveUserRepository receives this same unqualified HttpClient, so it shares the client's retry
 * rules and cached tokens.
 */
package com.valrevio.trainingpeaks.core.tpapi.di

import com.valrevio.common.core.gsonadapters.KotlinInstantTypeAdapter
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.helpers.AppVersion
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import com.valrevio.trainingpeaks.core.tpapi.live.LiveUserRepository
import com.valrevio.trainingpeaks.core.login.network.refreshToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valrevio.tpapi.typeadapters.JodaDateTimeTypeAdapter
import com.valrevio.tpapi.typeadapters.JodaLocalDateTimeTypeAdapter
import com.valrevio.tpapi.typeadapters.JodaLocalDateTypeAdapter
import com.valrevio.trainingpeaks.rest.ITpOAuthClient
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.rest.TpApiServiceWithSwitchableEnvironment
import com.valrevio.trainingpeaks.rest.TpOAuthClientWithSwitchableEnvironment

import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.userAgent
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.appendIfNameAbsent

import java.net.UnknownHostException

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
object TpApiModule {

    @Provides
    @Singleton
    fun providesTpUserRepository(
        credentialsRepository: CredentialsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        environmentRepository: ServerEnvironmentRepository,
        httpClient: HttpClient,
        logger: Logger,
        @ApplicationScope applicationScope: CoroutineScope,
    ): UserRepository {
        return LiveUserRepository(
            credentialsRepository = credentialsRepository,
            dispatcher = ioDispatcher,
            environmentRepository = environmentRepository,
            httpClient = httpClient,
            logger = logger,
            externalScope = applicationScope,
        )
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        json: Json,
        credentialsRepository: CredentialsRepository,
        @AppVersion versionName: String,
        serverEnvironmentRepository: ServerEnvironmentRepository,
    ) = HttpClient(Android) {
        // With expectSuccess set, a non-2xx response throws instead of being returned, so callers
        // must catch failures.
        expectSuccess = true
        defaultRequest {
            userAgent("TPMAndroid-KTOR")
            url {
                // Only the protocol is fixed here; each request must supply its own host.
                protocol = URLProtocol.HTTPS
            }
            headers {
                // appendIfNameAbsent adds a header only when the request has not set it, so a
                // request can override any of these three values.
                appendIfNameAbsent("tp-client-id", TPSecrets.TRAINING_PEAKS_CLIENT_ID)
                appendIfNameAbsent("tp-client-secret", TPSecrets.TRAINING_PEAKS_CLIENT_SECRET)
                appendIfNameAbsent("X-App-Version", versionName)
            }
        }
        install(ContentNegotiation) {
            json(json)
        }
        install(Auth) {
            bearer {
                // Takes just the first credential the stream emits; if it emits nothing, null is
                // returned and no Authorization header is sent.
                loadTokens {
                    credentialsRepository.credentialStream()
                        .firstOrNull()
                        ?.let { BearerTokens(it.token, it.refreshToken) }
                }
                // Ktor calls this after a 401; a failed refresh becomes null through getOrNull, so
                // the 401 response stands.
                refreshTokens {
                    refreshToken(credentialsRepository, serverEnvironmentRepository)
                        .getOrNull()
                }
            }
        }
        install(Resources)
        install(Logging) {
            logger = io.ktor.client.plugins.logging.Logger.ANDROID
            level = LogLevel.HEADERS
            // At HEADERS level header values reach the Android log, so these two headers are
            // masked there.
            sanitizeHeader { header ->
                header == HttpHeaders.Authorization || header == "tp-client-secret"
            }
        }
        install(HttpRequestRetry) {
            // A request that fails because the host cannot be resolved is retried up to five
            // times, with each delay growing exponentially.
            maxRetries = 5
            exponentialDelay()
            retryOnExceptionIf { request, cause ->
                cause is UnknownHostException
            }
        }
    }

    /** The REST service of the classic code follows the server environment the user picks. */
    @Provides
    fun provideTpApiService(service: TpApiServiceWithSwitchableEnvironment): TpApiService = service

    @Provides
    fun provideTpOAuthClient(client: TpOAuthClientWithSwitchableEnvironment): ITpOAuthClient = client

    /** Reads and writes the Joda dates and the kotlinx instants of the REST DTOs. */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, JodaDateTimeTypeAdapter())
        .registerTypeAdapter(LocalDateTime::class.java, JodaLocalDateTimeTypeAdapter())
        .registerTypeAdapter(LocalDate::class.java, JodaLocalDateTypeAdapter())
        .registerTypeAdapter(kotlinx.datetime.Instant::class.java, KotlinInstantTypeAdapter())
        .create()

    @Provides
    @Singleton
    fun provideCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
