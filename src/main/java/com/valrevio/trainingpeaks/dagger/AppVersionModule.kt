/*
 * Provides the version name and code of the app, the same ones the manifest declares.
 */
package com.valrevio.trainingpeaks.dagger

import com.valrevio.common.core.model.VersionInfo
import com.valrevio.trainingpeaks.core.helpers.AppVersion
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppVersionModule {
    private const val VERSION_NAME = "1.0"
    private const val VERSION_CODE = 1

    @Provides
    @AppVersion
    fun provideAppVersion(): String = VERSION_NAME

    @Provides
    fun provideVersionInfo(): VersionInfo = VersionInfo(VERSION_NAME, VERSION_CODE)
}
