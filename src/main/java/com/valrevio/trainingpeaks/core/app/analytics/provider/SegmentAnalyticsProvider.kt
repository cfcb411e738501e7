/*
 * Sends analytics events to Segment under their name, with their properties.
 */
package com.valrevio.trainingpeaks.core.app.analytics.provider

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SegmentAnalyticsProvider @Inject constructor(private val segment: Analytics) : AnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        segment.track(event.name, Properties().apply { putAll(event.properties) })
    }
}
