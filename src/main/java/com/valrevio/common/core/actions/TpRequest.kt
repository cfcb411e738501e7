/*
 * A request answered by whoever registered an executor for it. Requests are matched by equals, so
 * a data class request reaches the executor registered for an equal instance. execute() returns the
 * executor's result, or null when no executor is registered. A later registration replaces the
 * earlier one.
 */
package com.valrevio.common.core.actions

import com.valrevio.common.tpdatastructures.api.TpResult
import java.util.concurrent.ConcurrentHashMap

abstract class TpRequest<S, F> {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): TpResult<S, F>? = requestExecutors[this]?.invoke() as TpResult<S, F>?
}

private val requestExecutors = ConcurrentHashMap<TpRequest<*, *>, suspend () -> TpResult<*, *>?>()

fun <S, F> registerExecutor(request: TpRequest<S, F>, executor: suspend () -> TpResult<S, F>?) {
    requestExecutors[request] = executor
}
