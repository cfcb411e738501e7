package com.valrevio.trainingpeaks.zones.viewmodel

import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.zones.adapters.TrainingZoneSummariesContentAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale

/**
 * One zone of a workout's time-in-zone summary: the zone at [position] (from 0) of its set, its
 * bounds in [valueUnits], and [value], the seconds the workout spent in it.
 */
class ZoneRowViewModel @AssistedInject constructor(
    private val contentAdapter: TrainingZoneSummariesContentAdapter,
    @Assisted val zone: Zone,
    @Assisted val zoneType: ZoneType,
    @Assisted val valueUnits: String,
    @Assisted val position: Int,
    @Assisted val value: Float
) {
    /** e.g. "Zone 2 (135 - 148 bpm): 0:03:20"; speed bounds with two decimals, others whole. */
    val text: String
        get() = "${zone.label} (${bound(zone.minimum)} - ${bound(zone.maximum)} $valueUnits): ${contentAdapter.formatTime(value)}"

    private fun bound(value: Double): String =
        if (zoneType == ZoneType.SpeedPace) String.format(Locale.US, "%.2f", value) else Math.round(value).toString()
}
