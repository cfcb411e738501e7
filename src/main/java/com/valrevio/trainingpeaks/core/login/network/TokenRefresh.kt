/*
 * Obtains new bearer tokens for Ktor's auth plugin. It reads the stored credentials, posts an
 * OAuth refresh_token grant over HTTPS, and saves the returned tokens to the repository before
 * returning them. Any failure, including missing credentials, comes back as a failed Result
 * instead of being thrown.
 */
package com.valrevio.trainingpeaks.core.login.network

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import com.valrevio.trainingpeaks.core.login.network.responses.TokenResponse
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentUseCase
import com.valrevio.trainingpeaks.core.serverenv.authURL

import io.ktor.client.call.body
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.parameters

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

/**
 * Refresh the local auth token from the refresh token contained in the
 * [CredentialsRepository] then update it.
 *
 * @param credentialsRepository The repository that is used to cache the User's
 *                              auth token when it is retrieved.
 * @param environmentRepository Selects the server environment whose auth host is asked.
 *
 * @return A [Result] with [BearerTokens] inside of it on success or a
 *         [Throwable] on failure, such as an [IllegalStateException] if no
 *         credentials could be retrieved from the [CredentialsRepository]
 */
suspend fun RefreshTokensParams.refreshToken(
    credentialsRepository: CredentialsRepository,
    environmentRepository: ServerEnvironmentRepository,
): Result<BearerTokens> {
    return try {
        // Only the first value from the stream is used; if none arrives, error throws an
        // IllegalStateException, which the catch below turns into a failed Result.
        val credentials = credentialsRepository
            .credentialStream()
            .firstOrNull()
            ?: error("No credentials")

        // These are OAuth refresh_token grant fields: the client identity comes from TPSecrets,
        // and the refresh token and scope come from the stored credentials.
        val parameters = parameters {
            append("grant_type", "refresh_token")
            append("client_id", TPSecrets.TRAINING_PEAKS_CLIENT_ID)
            append("client_secret", TPSecrets.TRAINING_PEAKS_CLIENT_SECRET)
            append("refresh_token", credentials.refreshToken)
            append("scope", credentials.scope)
        }

        val env = ServerEnvironmentUseCase(environmentRepository).invoke()
        val response = client.request {
            method = HttpMethod.Post
            setBody(FormDataContent(parameters))

            url {
                protocol = URLProtocol.HTTPS
                host = env.authURL
                pathSegments = listOf("oauth", "token")
            }

            // Marks this request so the auth plugin does not try to refresh
            // tokens for it
            markAsRefreshTokenRequest()
        }

        val oauthToken = response
            .body<TokenResponse>()
            .also {
                // The token fields come from the response, but avatarURI is copied from the old
                // credentials, so the stored avatar survives the refresh.
                val newCredentials = UserCredentials(
                    it.accessToken,
                    it.refreshToken,
                    it.scope,
                    credentials.avatarURI
                )
                credentialsRepository.updateCredentials(newCredentials)
            }

        Result.success(BearerTokens(oauthToken.accessToken, oauthToken.refreshToken))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        // Network, parsing and repository errors all end up here, so callers check the Result
        // instead of catching.
        Result.failure(throwable)
    }
}
