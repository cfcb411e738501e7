/*
 * Builds the login layer's Dagger dependencies: one lenient Json instance, two Ktor clients on the
 * Android engine, and the repository that takes both clients. The first client sends the app's
 * client id and client secret headers on every request. The second attaches bearer tokens read
 * from the credentials repository and renews them through refreshToken when the server answers
 * 401. Both clients share the same Json instance, the HTTPS default, header logging with masked
 * secrets, and retries on DNS failures. Each binding is a singleton, created once per component.
 */
package com.valrevio.trainingpeaks.core.login.di

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.helpers.AppVersion
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.network.DefaultLoginRepository
import com.valrevio.trainingpeaks.core.login.network.refreshToken
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository

import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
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
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

@Module
object LoginModule {

    /**
     * Hands every dependency straight to DefaultLoginRepository; as a singleton, every injection
     * point shares one repository and the clients it holds.
     */
    @Provides
    @Singleton
    fun providesLoginRepository(
        @LoginHttpClient loginHttpClient: HttpClient,
        @AuthHttpClient authHttpClient: HttpClient,
        credentialsRepository: CredentialsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        serverEnvironmentRepository: ServerEnvironmentRepository,
        clock: Clock,
        json: Json = Json.Default,
        logger: Logger,
        @ApplicationScope applicationScope: CoroutineScope,
    ): LoginRepository =
        DefaultLoginRepository(
            loginClient = loginHttpClient,
            authClient = authHttpClient,
            credentialsRepository = credentialsRepository,
            dispatcher = ioDispatcher,
            environmentRepository = serverEnvironmentRepository,
            clock = clock,
            json = json,
            logger = logger,
            externalScope = applicationScope,
        )

    @Provides
    @Singleton
    fun provideJson(): Json =
        Json {
            // Extra fields in server responses are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and absent nullable fields decode as
            // null.
            explicitNulls = false
        }

    @Provides
    @Singleton
    @LoginHttpClient
    fun provideLoginHttpClient(json: Json) =
        HttpClient(Android) {
            // Non-2xx responses throw instead of being returned, so callers see failures as
            // exceptions.
            expectSuccess = true

            defaultRequest {
                userAgent("TPMAndroid-KTOR")
                // Requests that give only a path inherit HTTPS.
                url { protocol = URLProtocol.HTTPS }

                headers {
                    // appendIfNameAbsent keeps any value a single request sets for these headers
                    // itself.
                    appendIfNameAbsent("tp-client-id", TPSecrets.TRAINING_PEAKS_CLIENT_ID)
                    appendIfNameAbsent("tp-client-secret", TPSecrets.TRAINING_PEAKS_CLIENT_SECRET)
                }
            }

            install(ContentNegotiation) {
                json(json)
            }

            // Lets requests be built from typed resource classes instead of hand-written URLs.
            install(Resources)

            install(Logging) {
                logger = io.ktor.client.plugins.logging.Logger.ANDROID
                level = LogLevel.HEADERS

                // Header-level logging would print credentials, so these values are masked; the
                // secret name is compared ignoring case, Authorization exactly.
                sanitizeHeader { header ->
                    header == HttpHeaders.Authorization || header.equals("tp-client-secret", ignoreCase = true)
                }
            }

            install(HttpRequestRetry) {
                maxRetries = 5
                exponentialDelay()
                // On exceptions, only UnknownHostException triggers a retry: up to 5 retries, so 6
                // attempts, with waits that grow exponentially.
                retryOnExceptionIf { _, cause ->
                    cause is UnknownHostException
                }
            }
        }

    @Provides
    @Singleton
    @AuthHttpClient
    fun provideAuthHttpClient(
        json: Json,
        credentialsRepository: CredentialsRepository,
        @AppVersion versionName: String,
        serverEnvironmentRepository: ServerEnvironmentRepository,
    ) = HttpClient(Android) {
        expectSuccess = true

        defaultRequest {
            userAgent("TPMAndroid-KTOR")
            url { protocol = URLProtocol.HTTPS }

            headers {
                // Tags every request with the injected app version unless the request sets its
                // own.
                appendIfNameAbsent("X-App-Version", versionName)
            }
        }

        install(Auth) {
            bearer {
                loadTokens {
                    // Takes the first stored credentials; with none, no tokens load and requests
                    // go out without an Authorization header.
                    credentialsRepository.credentialStream().firstOrNull()?.let {
                        BearerTokens(it.token, it.refreshToken)
                    }
                }
                // Runs after a 401; a failed refresh becomes null, so the original 401 stands and,
                // with expectSuccess, throws.
                refreshTokens {
                    refreshToken(credentialsRepository, serverEnvironmentRepository).getOrNull()
                }
            }
        }

        install(ContentNegotiation) {
            json(json)
        }

        install(Resources)

        install(Logging) {
            logger = io.ktor.client.plugins.logging.Logger.ANDROID
            level = LogLevel.HEADERS

            // Only the bearer header is masked, since this client adds no client-secret header.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }

        install(HttpRequestRetry) {
            maxRetries = 5
            exponentialDelay()
            retryOnExceptionIf { _, cause ->
                cause is UnknownHostException
            }
        }
    }
}
