/*
 * A service that analytics events are sent to.
 */
package com.valrevio.trainingpeaks.core.app.analytics.provider

import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent

fun interface AnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
