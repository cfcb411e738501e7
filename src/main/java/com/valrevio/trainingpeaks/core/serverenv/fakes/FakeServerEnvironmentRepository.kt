/*
 * Test double for the server environment repository: given() pushes values into the observed flow,
 * while updateEnvironment only records its argument for later assertions.
 */
package com.valrevio.trainingpeaks.core.serverenv.fakes

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class FakeServerEnvironmentRepository : ServerEnvironmentRepository {

    private val _state = MutableStateFlow<ServerEnvironment?>(null)
    var updatedEnv: ServerEnvironment? = null

    /**
     * Emits nothing until given() is called, because the null start value is filtered out.
     */
    override fun environmentFlow(): Flow<ServerEnvironment> = _state.filterNotNull()

    override suspend fun updateEnvironment(environment: ServerEnvironment) {
        updatedEnv = environment
    }

    fun given(environment: ServerEnvironment) {
        _state.value = environment
    }
}
