/*
 * Sends app logs and throwables to NewRelic once its agent has started, and to local debug output
 * before then. start configures and launches the agent once and then sets isStarted. log and
 * logThrowable read isStarted on every call to pick their destination. Messages sent to NewRelic
 * are prefixed with the tag in brackets.
 */
package com.valrevio.trainingpeaks.core.logging.newrelic

import android.content.Context
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.logging.LogLevel
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.secrets.TPSecrets

class NewRelicLogger(private val context: Context) : Logger {
    private var isStarted = false

    override fun start() {
        if (isStarted) return

        try {
            NewRelic.withApplicationToken(TPSecrets.TRAINING_PEAKS_NEWRELIC_APPLICATION_TOKEN)
                .withLoggingEnabled(true)
                .withLogLevel(6)
                .start(context)
            NewRelic.addHTTPHeadersTrackingFor(mutableListOf("User-Agent", "tp-client-id"))
            // Set only after both the agent start and the header tracking return, so any exception
            // keeps logging on the local fallback and lets a later start retry.
            isStarted = true
            LogInstrumentation.d("NewRelicLogger", "NewRelic started")
        } catch (t: Throwable) {
            LogInstrumentation.e("NewRelicLogger", "NewRelic failed to start, $t")
        }
    }

    override fun log(level: Logger.Level, tag: String, message: String) {
        if (isStarted) {
            NewRelic.log(level.getNewRelicLevel(), "[$tag]: $message")
        } else {
            LogInstrumentation.d("NewRelicLogger", "NewRelic not started, $message")
        }
    }

    override fun logThrowable(level: Logger.Level, tag: String, throwable: Throwable) {
        if (isStarted) {
            // Uses the message when present; when the message is null, the throwable's toString
            // text is logged after the tag instead.
            throwable.message?.let {
                NewRelic.logThrowable(level.getNewRelicLevel(), "[$tag]: $it", throwable)
            } ?: NewRelic.logThrowable(level.getNewRelicLevel(), "[$tag]: $throwable", throwable)
        } else {
            LogInstrumentation.d("NewRelicLogger", "NewRelic not started, $throwable")
        }
    }

    override fun setUserId(userId: String) {
        NewRelic.setUserId(userId)
    }
}

private fun Logger.Level.getNewRelicLevel(): LogLevel = when (this) {
    Logger.Level.DEBUG -> LogLevel.DEBUG
    Logger.Level.INFO -> LogLevel.INFO
    Logger.Level.WARN -> LogLevel.WARN
    Logger.Level.ERROR -> LogLevel.ERROR
}
