package com.valrevio.trainingpeaks.core.app.analytics.commonevents

import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent

/**
 * Builds a "LeftFieldInErrorState" [AnalyticsEvent], signaling that the user left
 * a field containing an error.
 */
object LeftFieldInErrorStateEventFactory {
    /**
     * These strings are the tracked event name and property keys, so renaming one changes what
     * analytics receives.
     */
    private const val TRACKED_EVENT_NAME = "LeftFieldInErrorState"
    private const val KEY_TASK_NAME = "taskName"
    private const val KEY_FIELD_LEFT = "fieldLeft"
    private const val KEY_FIELD_ERROR = "fieldError"

    /**
     * @param taskName The task that owned the field.
     * @param fieldLeft Identifier for the field left.
     * @param fieldError Identifier for the field error.
     */
    fun build(taskName: String, fieldLeft: String, fieldError: String): AnalyticsEvent {
        // Always three properties, with values passed as given, empty strings included.
        return AnalyticsEvent(
            name = TRACKED_EVENT_NAME,
            properties = mapOf(
                KEY_TASK_NAME to taskName,
                KEY_FIELD_LEFT to fieldLeft,
                KEY_FIELD_ERROR to fieldError
            )
        )
    }
}
