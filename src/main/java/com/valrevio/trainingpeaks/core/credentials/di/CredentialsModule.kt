/*
 * Hilt module that binds the CredentialsRepository interface, for the whole app, to
 * DataStoreCredentialsRepository.
 */
package com.valrevio.trainingpeaks.core.credentials.di

import android.content.Context
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.DataStoreCredentialsRepository
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CredentialsModule {

    @Provides
    @Singleton
    fun provideCredentialsRepository(
        @ApplicationContext context: Context,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CredentialsRepository = DataStoreCredentialsRepository(context, dispatcher)
}
