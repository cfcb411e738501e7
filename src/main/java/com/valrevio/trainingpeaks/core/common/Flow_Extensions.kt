/*
 * Pairs each flow element with the one before it, so 1, 2, 3 emits transform(1, 2) and
 * transform(2, 3).
 */
package com.valrevio.trainingpeaks.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T, R> Flow<T>.zipWithNext(transform: (a: T, b: T) -> R): Flow<R> = flow {
    var prev: Any? = UNDEFINED
    collect { upcoming ->
        if (prev !== UNDEFINED) {
            @Suppress("UNCHECKED_CAST")
            emit(transform(prev as T, upcoming))
        }
        prev = upcoming
    }
}

// Marks that no element has been seen yet, since null may be a real element.
private object UNDEFINED
