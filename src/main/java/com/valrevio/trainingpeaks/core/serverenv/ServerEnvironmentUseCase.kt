/*
 * Reads the selected environment once, with a fallback.
 */
package com.valrevio.trainingpeaks.core.serverenv

import kotlinx.coroutines.flow.firstOrNull

class ServerEnvironmentUseCase(
    private val repository: ServerEnvironmentRepository,
) {
    /**
     * Returns the environment.
     */
    suspend operator fun invoke(environment: ServerEnvironment = ServerEnvironment.LIVE): ServerEnvironment {
        // firstOrNull waits for the first emission; an empty flow yields the argument, LIVE by
        // default.
        return repository.environmentFlow().firstOrNull() ?: environment
    }
}
