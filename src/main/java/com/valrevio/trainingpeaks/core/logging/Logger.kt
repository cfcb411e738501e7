/*
 * Declares the level-tagged logging contract that the app's logging backends implement, along with
 * startup and user identification.
 */
package com.valrevio.trainingpeaks.core.logging

interface Logger {
    enum class Level {
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }

    fun start()

    fun log(level: Level, tag: String, message: String)

    fun logThrowable(level: Level, tag: String, throwable: Throwable)

    fun setUserId(userId: String)
}

/**
 * Logs message at DEBUG level through logger.
 */
fun debug(logger: Logger, tag: String, message: String) = logger.log(Logger.Level.DEBUG, tag, message)
