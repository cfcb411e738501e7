/*
 * Dagger module that provides one app-wide Eppo client and the EppoChecker wrapping it, both as
 * singletons. The token is chosen from the current server type when the client is first built.
 */
package com.valrevio.trainingpeaks.core.eppo

import android.app.Application
import cloud.eppo.android.EppoClient
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.common.core.model.ServerType
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object EppoModule {
    @Provides
    @Singleton
    fun provideEppoClient(
       application: Application,
       appSettings: AppSettings
    ): EppoClient {
        // Dev and Local servers use the dev token, and any other server type uses the prod token.
        val token = when (appSettings.serverType) {
            ServerType.Dev, ServerType.Local -> TPSecrets.EPPO_DEV_TOKEN
            else -> TPSecrets.EPPO_PROD_TOKEN
        }

        // buildAndInit builds the client and starts its initialization with the application
        // context.
        return EppoClient.Builder(token, application).buildAndInit()
    }

    @Provides
    @Singleton
    fun provideEppoChecker(
       appSettings: AppSettings,
       eppoClient: EppoClient
    ): EppoChecker {
        return EppoChecker(
            appSettings = appSettings,
            eppoClient = eppoClient
        )
    }
}
