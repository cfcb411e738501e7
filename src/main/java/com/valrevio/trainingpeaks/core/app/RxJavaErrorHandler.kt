/*
 * Constructing this registers a global RxJava error handler that logs each error as a warning
 * through the given logger.
 */
package com.valrevio.trainingpeaks.core.app

import com.valrevio.trainingpeaks.core.util.logging.ILog

import io.reactivex.plugins.RxJavaPlugins

class RxJavaErrorHandler constructor(private val logger: ILog) {

    init {
        RxJavaPlugins.setErrorHandler { throwable -> logger.w(throwable, "RxJavaErrorHandler") }
    }
    
}
