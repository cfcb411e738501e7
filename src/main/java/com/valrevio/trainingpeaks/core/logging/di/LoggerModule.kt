/*
 * Binds the app-wide Logger to a single NewRelicLogger built from the application context, so
 * every injection point shares the same started state.
 */
package com.valrevio.trainingpeaks.core.logging.di

import android.content.Context
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.logging.newrelic.NewRelicLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {
    @Provides
    @Singleton
    fun providesLogger(@ApplicationContext context: Context, @IoDispatcher dispatcher: CoroutineDispatcher): Logger {
        // This only constructs the logger; start must still be called before log calls reach
        // NewRelic, and until then they go to local debug output.
        return NewRelicLogger(context)
    }
}
