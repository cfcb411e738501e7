package com.valrevio.trainingpeaks.zones.viewmodel

import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.core.util.logging.ViewModelErrorLogger
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.zones.ZoneSportType
import com.valrevio.trainingpeaks.zones.adapters.TrainingZoneSummariesContentAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A workout's time in the athlete's zones of one [zoneType] for its [sportType] (the sport's own
 * zones, else the default ones), shown at [position] of the workout's zone summary: one
 * [ZoneRowViewModel] per zone, computed from the workout's detail data samples.
 */
class NewTrainingZoneViewModel @AssistedInject constructor(
    private val rxDataModel: RxDataModel,
    private val workoutFormatterFactory: WorkoutFormatterFactory,
    private val logger: ViewModelErrorLogger,
    private val contentAdapter: TrainingZoneSummariesContentAdapter,
    private val zoneRowViewModelFactory: ZoneRowViewModelFactory,
    @Assisted val position: Int,
    @Assisted val mode: Mode,
    @Assisted val zoneType: ZoneType,
    @Assisted val sportType: ZoneSportType
) {
    private val subscriptions = CompositeDisposable()

    var rows: List<ZoneRowViewModel> = emptyList()
        private set

    /** The zone type's name and the time the samples spent in its zones, e.g. "Heart rate: 0:07:30". */
    @Suppress("UNCHECKED_CAST")
    val title: String
        get() = contentAdapter.zoneTypeName(zoneType) + ": " + (workoutFormatterFactory
            .getFormatterForSportTypeAndWorkoutDataType(sportType.matchingSportType, WorkoutDataType.Duration) as PropertyFormatter<Double>)
            .format(rows.sumOf { it.value.toDouble() } / 3600.0)

    /** Follows the athlete's zones and the workout's detail data; [onRows] gets each new set of rows. */
    fun show(athleteId: Int, workoutId: Long, onRows: () -> Unit) {
        subscriptions.add(Observable.combineLatest(
            rxDataModel.getAthleteWithSettingsAndEquipment(athleteId).filter { it.settings != null },
            rxDataModel.getWorkoutDetailData(athleteId, workoutId)
        ) { athlete, data -> rowsFor(athlete.settings!!, data) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows = it; onRows() }, { logger.logObservableOnError(TAG, it, "time in zones not shown") }))
    }

    fun dispose() = subscriptions.clear()

    private fun rowsFor(settings: AthleteSettings, data: WorkoutDetailData): List<ZoneRowViewModel> {
        val sport = sportType.matchingSportType
        val (zones, channel) = when (zoneType) {
            ZoneType.HeartRate -> settings.getHeartRateZonesWithZoneType(sport) to Channel.HeartRate
            ZoneType.Power -> settings.getPowerZonesWithZoneType(sport) to Channel.Power
            ZoneType.SpeedPace -> settings.getSpeedZonesWithZoneType(sport) to Channel.Speed
        }
        val zoneList = zones.firstOrNull()?.zones ?: return emptyList()
        val values = data.channels[channel] ?: return emptyList()
        val seconds = secondsInZones(data.timeOffsets.map { it / 1000.0 }, values, zoneList)
        val units = contentAdapter.zoneUnits(zoneType)
        return zoneList.mapIndexed { i, zone -> zoneRowViewModelFactory.create(zone, zoneType, units, i, seconds[i]) }
    }

    companion object {
        private const val TAG = "NewTrainingZoneViewModel"

        /**
         * The seconds spent in each of [zones]: a reading holds from its sample's time (seconds)
         * until the next sample's and counts in the highest zone whose minimum it reaches (so a
         * reading between one zone's maximum and the next one's minimum counts in the lower zone,
         * one above the top zone's maximum in the top zone); a reading below every zone counts in
         * none.
         */
        fun secondsInZones(times: List<Double>, values: List<Double?>, zones: List<Zone>): FloatArray {
            val seconds = FloatArray(zones.size)
            for (i in 0 until times.size - 1) {
                val value = values[i] ?: continue
                val zone = zones.indices.lastOrNull { zones[it].minimum <= value } ?: continue
                seconds[zone] += (times[i + 1] - times[i]).toFloat()
            }
            return seconds
        }
    }
}
