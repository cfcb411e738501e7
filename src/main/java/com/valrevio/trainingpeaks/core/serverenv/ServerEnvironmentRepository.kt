/*
 * Defines the store that publishes the selected server environment as a flow and accepts changes
 * to it.
 */
package com.valrevio.trainingpeaks.core.serverenv

import kotlinx.coroutines.flow.Flow

interface ServerEnvironmentRepository {
    /**
     * Returns the environment flow.
     */
    fun environmentFlow(): Flow<ServerEnvironment>

    /**
     * Updates selected environment.
     */
    suspend fun updateEnvironment(environment: ServerEnvironment)
}
