/*
 * Serializable setup for a metric item screen; the start time is always required, while the add
 * UUID may be null.
 */
package com.valrevio.trainingpeaks.core.arguments

import com.valrevio.trainingpeaks.core.state.Mode
import java.io.Serializable
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

data class MetricItemArguments(
    val mode: Mode,
    val athleteId: Int,
    val metricId: Int,
    val metricStartTime: LocalDateTime,
    val addMetricUuid: UUID?
) : Serializable {
    companion object {
        /**
         * A new metric at the given time, under a fresh add UUID.
         */
        @JvmStatic
        fun createForAddMetrics(athleteId: Int, metricStartTime: LocalDateTime) =
            MetricItemArguments(Mode.Add, athleteId, 0, metricStartTime, UUID.randomUUID())

        /**
         * An existing metric, opened at the start of its day.
         */
        @JvmStatic
        fun createForViewExistingMetrics(athleteId: Int, metricId: Int, metricDate: LocalDate) =
            MetricItemArguments(Mode.View, athleteId, metricId, metricDate.toLocalDateTime(LocalTime.MIDNIGHT), null)

        @JvmStatic
        fun createForEditExistingMetrics(athleteId: Int, metricId: Int, metricDate: LocalDate) =
            MetricItemArguments(Mode.Edit, athleteId, metricId, metricDate.toLocalDateTime(LocalTime.MIDNIGHT), null)
    }
}
