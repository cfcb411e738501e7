package com.valrevio.trainingpeaks.core.util.logging

import javax.inject.Inject

/**
 * Logs errors that reach a view model's streams, tagged with the view model's name.
 */
class ViewModelErrorLogger @Inject constructor(private val log: ILog) {

    fun logObservableOnError(tag: String, error: Throwable, message: String) {
        log.e(error, "%s: %s", tag, message)
    }
}
