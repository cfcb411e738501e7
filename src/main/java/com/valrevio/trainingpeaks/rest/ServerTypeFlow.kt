/*
 * Adapts a flow of server environments into a flow of server types, mapping each element as it is
 * collected.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.common.core.model.ServerType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerTypeFlow(
    private val source: Flow<ServerEnvironment>
) : Flow<ServerType> {
    override suspend fun collect(collector: FlowCollector<ServerType>) {
        // Each collect starts a fresh collection of source, so nothing is buffered or shared
        // between collectors.
        source.collect(ServerTypeFlowCollector(collector))
    }
}
