package com.valrevio.trainingpeaks.core.util.rx

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Asks the server again, a few seconds apart, until its answer is done or maxAttempts answers
 * came; passes on the first done answer, else the last one.
 */
class ServerPoll<T>(private val maxAttempts: Int, private val isDone: Predicate<T>) : SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> = poll(upstream, 1)

    private fun poll(upstream: Single<T>, attempt: Int): Single<T> =
        upstream.flatMap { result ->
            if (attempt >= maxAttempts || isDone.test(result)) Single.just(result)
            else poll(upstream, attempt + 1).delaySubscription(POLL_DELAY_SECONDS, TimeUnit.SECONDS)
        }

    private companion object {
        const val POLL_DELAY_SECONDS = 2L
    }
}
