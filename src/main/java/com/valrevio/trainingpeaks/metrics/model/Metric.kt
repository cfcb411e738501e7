/*
 * A metrics entry that also acts as an IBaseActivity. Its id answers getActivityId, its timeStamp
 * answers getActivityDateTime, and activityType is always Metric. deepCopy builds a new entry
 * whose details list is a fresh ArrayList of copied MetricDetail values.
 */
package com.valrevio.trainingpeaks.metrics.model

import com.valrevio.trainingpeaks.activityfeed.model.ActivityType
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity
import java.io.Serializable
import org.joda.time.LocalDateTime

/** An athlete's metrics entry: the values taken at one time. */
class Metric(
    var id: Int = 0,
    var athleteId: Int = 0,
    var timeStamp: LocalDateTime = LocalDateTime.now(),
    var details: MutableList<MetricDetail> = ArrayList()
) : IBaseActivity, Serializable {
    override val activityType get() = ActivityType.Metric

    override fun getActivityId() = id

    override fun getActivityDateTime() = timeStamp

    /**
     * Each detail goes through the data-class copy, so setting a copy's value leaves the
     * original's unchanged. The timestamp is shared, which is harmless because LocalDateTime is
     * immutable.
     */
    override fun deepCopy() = Metric(id, athleteId, timeStamp, details.mapTo(ArrayList()) { it.copy() })
}

/** One value of a metrics entry. */
data class MetricDetail(val type: MetricDetailType, var value: Double?) : Serializable
