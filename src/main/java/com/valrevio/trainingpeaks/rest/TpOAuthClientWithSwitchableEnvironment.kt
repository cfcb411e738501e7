/*
 * Exposes a TpOAuthClient that sends each call to the client for the current server environment.
 * Environment changes are mapped to server types and fed to a TpOAuthClientInstance. Each token
 * request is then forwarded to whatever client that holder returns at that moment.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.tpapi.oauth.OAuthToken
import com.valrevio.trainingpeaks.core.app.serverType
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.settings.AppSettings
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

@Singleton
class TpOAuthClientWithSwitchableEnvironment @Inject constructor(
    appSettings: AppSettings,
    tpOAuthClientFactory: TpApiServiceFactory,
    serverEnvironmentRepository: ServerEnvironmentRepository
)
    : com.valrevio.common.oauth.api.TpOAuthClient {

    /**
     * Created once with this object, so a single collector follows the environment flow.
     */
    private val tpApiServiceInstance = TpOAuthClientInstance(appSettings, tpOAuthClientFactory, serverEnvironmentRepository.environmentFlow().map { serverEnvironment -> serverEnvironment.serverType } )

    private val oAuthClient: TpOAuthClient
        get() = tpApiServiceInstance.oAuthClient

    /**
     * Single.defer looks up the client when the Single is subscribed, not when this method is
     * called, so a Single created before an environment switch still reaches the new client.
     */
    override fun observeInitialOAuthToken(username: String, password: String) =
        Single.defer { oAuthClient.observeInitialOAuthToken(username, password) } as Single<OAuthToken>

    override fun observeRefreshOAuthToken(originalToken: OAuthToken) =
        Single.defer { oAuthClient.observeRefreshOAuthToken(originalToken) } as Single<OAuthToken>

    override fun observeSignUpOAuthToken() =
        Single.defer { oAuthClient.observeSignUpOAuthToken() } as Single<OAuthToken>
}
