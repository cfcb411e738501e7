/*
 * Forwards each server environment downstream as its ServerType, one for one and in order.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.trainingpeaks.core.app.serverType
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.common.core.model.ServerType

import kotlinx.coroutines.flow.FlowCollector

class ServerTypeFlowCollector(
    private val downstream: FlowCollector<ServerType>
): FlowCollector<ServerEnvironment> {
    override suspend fun emit(value: ServerEnvironment) {
        val serverType = value.serverType
        // emit suspends until downstream has handled the value, so a slow collector also slows the
        // source flow.
        downstream.emit(serverType)
    }
}
