/*
 * Dagger bindings for coroutine infrastructure: a qualified I/O dispatcher and one app-wide scope.
 * The scope is a singleton, so every consumer shares the same root job.
 */
package com.valrevio.trainingpeaks.core.helpers.di

import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.helpers.IoDispatcher

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesModule {

    @Provides
    @IoDispatcher
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
