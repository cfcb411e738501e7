/*
 * Shared contract for feed activities: a type, an id, a local date-time and a deepCopy.
 */
package com.valrevio.trainingpeaks.activityfeed.model

import org.joda.time.LocalDateTime

interface IBaseActivity {
    val activityType: ActivityType
    fun getActivityId(): Int
    fun getActivityDateTime(): LocalDateTime
    fun deepCopy(): IBaseActivity
}
