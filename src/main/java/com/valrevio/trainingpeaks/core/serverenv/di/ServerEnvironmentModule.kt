/*
 * Supplies the app-wide server environment repository, backed by an in-memory state flow that
 * starts at LIVE; updateEnvironment writes that flow, and every collector of environmentFlow sees
 * the new value.
 */
package com.valrevio.trainingpeaks.core.serverenv.di

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Module
object ServerEnvironmentModule {

    @Singleton
    @Provides
    fun provideServerEnvironmentRepository(): ServerEnvironmentRepository {
        return object : ServerEnvironmentRepository {
            /**
             * Held only in memory, so it resets to LIVE whenever the component is rebuilt.
             */
            val state = MutableStateFlow(ServerEnvironment.LIVE)
            override fun environmentFlow(): Flow<ServerEnvironment> = state
            override suspend fun updateEnvironment(environment: ServerEnvironment) {
                state.value = environment
            }
        }
    }
}
