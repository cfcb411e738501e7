/*
 * Provides the version name of the app, the same name the manifest declares.
 */
package com.valrevio.trainingpeaks.dagger

import com.valrevio.trainingpeaks.core.helpers.AppVersion
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppVersionModule {
    private const val VERSION_NAME = "1.0"

    @Provides
    @AppVersion
    fun provideAppVersion(): String = VERSION_NAME
}
