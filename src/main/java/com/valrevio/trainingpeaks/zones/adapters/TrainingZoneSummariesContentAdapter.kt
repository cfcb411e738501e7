package com.valrevio.trainingpeaks.zones.adapters

import android.content.Context
import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter

/** The texts that a workout's time-in-zone summary takes from resources. */
interface TrainingZoneSummariesContentAdapter {
    fun zoneTypeName(zoneType: ZoneType): String

    /** The units of a zone type's bounds, as the zone settings keep them. */
    fun zoneUnits(zoneType: ZoneType): String

    /** A time in seconds as h:mm:ss. */
    fun formatTime(seconds: Float): String

    class Default(private val context: Context, private val durationFormatter: DurationHoursFormatter) :
        TrainingZoneSummariesContentAdapter {
        override fun zoneTypeName(zoneType: ZoneType): String = context.getString(zoneType.zoneName)

        override fun zoneUnits(zoneType: ZoneType): String = context.getString(
            when (zoneType) {
                ZoneType.HeartRate -> R.string.bpm
                ZoneType.Power -> R.string.w
                ZoneType.SpeedPace -> R.string.m_s
            }
        )

        override fun formatTime(seconds: Float): String = durationFormatter.format(seconds / 3600.0)
    }
}
