package com.valrevio.common.core.coroutines

import com.valrevio.common.tpdatastructures.api.TpResult

/**
 * Runs block, and again while shouldRetry says so of its result, at most maxRetryCount more
 * times; shouldRetry gets the result and the number of tries made so far.
 */
suspend fun <S, F> retryResultWhen(
    shouldRetry: suspend (TpResult<S, F>, Int) -> Boolean,
    maxRetryCount: Int,
    block: suspend () -> TpResult<S, F>
): TpResult<S, F> {
    var result = block()
    var tries = 1
    while (tries <= maxRetryCount && shouldRetry(result, tries)) {
        result = block()
        tries++
    }
    return result
}
