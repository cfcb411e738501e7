/*
 * A request answered by whoever registered an executor for it. Requests are matched by equals, so
 * a data class request reaches the executor registered for an equal instance. execute() returns the
 * executor's result, or null when no executor is registered. An executor registered for a request
 * class answers the requests of that class that have none of their own. A later registration
 * replaces the earlier one.
 */
package com.valrevio.common.core.actions

import com.valrevio.common.tpdatastructures.api.TpResult
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

abstract class TpRequest<S, F> {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): TpResult<S, F>? {
        requestExecutors[this]?.let { return it.invoke() as TpResult<S, F>? }
        return requestClassExecutors[this::class]?.invoke(this) as TpResult<S, F>?
    }
}

private val requestExecutors = ConcurrentHashMap<TpRequest<*, *>, suspend () -> TpResult<*, *>?>()

private val requestClassExecutors = ConcurrentHashMap<KClass<*>, suspend (TpRequest<*, *>) -> TpResult<*, *>?>()

fun <S, F> registerExecutor(request: TpRequest<S, F>, executor: suspend () -> TpResult<S, F>?) {
    requestExecutors[request] = executor
}

/** Answers every request of the class that has no executor of its own, given the request. */
@Suppress("UNCHECKED_CAST")
fun <S, F, R : TpRequest<S, F>> registerExecutor(requestClass: KClass<R>, executor: suspend (R) -> TpResult<S, F>?) {
    requestClassExecutors[requestClass] = { request -> executor(request as R) }
}
