package com.valrevio.trainingpeaks.core.app.analytics.commonevents

import android.os.SystemClock
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent
import javax.inject.Inject

/**
 * Times a user flow (log in, sign up) from the moment the user enters it: each start posts an
 * analytics event that names the flow and the time since the flow was last started, if it was.
 */
class TimedUserFlowEventTracker @Inject constructor(private val analytics: Analytics) {

    private val startTimes = mutableMapOf<String, Long>()

    fun start(flowName: String) {
        val now = SystemClock.elapsedRealtime()
        val sinceLastStart = startTimes.put(flowName, now)?.let { now - it }
        analytics.post(AnalyticsEvent("UserFlowStarted", mapOf("flow" to flowName, "msSinceLastStart" to sinceLastStart)))
    }
}
