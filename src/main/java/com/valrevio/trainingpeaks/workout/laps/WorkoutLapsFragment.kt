package com.valrevio.trainingpeaks.workout.laps

import android.content.Context
import android.widget.LinearLayout
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.formatters.workout.formatWithUnits
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDetailDataPageFragment

/**
 * The laps of the workout on the workout screen, from its detail data: each lap's name, time,
 * distance and the average heart rate, power and speed it has, in the user's units.
 */
class WorkoutLapsFragment : WorkoutDetailDataPageFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ActivityBase).activityComponent.inject(this)
    }

    override fun show(content: LinearLayout, data: WorkoutDetailData) {
        content.removeAllViews()
        data.laps.forEachIndexed { i, lap -> content.addView(ItemScreenViews.text(content.context, lapText(i, lap))) }
    }

    /** e.g. "Lap 1: 0:05:00 · 1.02 km · 142 bpm · 3.4 m/s"; values the lap lacks are left out. */
    private fun lapText(index: Int, lap: TimeSpanRangeStats): String {
        val context = requireContext()
        val sportType = workoutViewModel.workout.sportType
        val values = listOf(
            lap.elapsedTime?.let { it / 3600.0 } to WorkoutDataType.Duration,
            lap.distance to WorkoutDataType.Distance,
            lap.averageHeartRate to WorkoutDataType.HeartRate,
            lap.averagePower to WorkoutDataType.Power,
            lap.averageSpeed to WorkoutDataType.Speed
        ).mapNotNull { (value, dataType) -> value?.let { formatterFactory.formatWithUnits(context, sportType, dataType, it) } }
        return (lap.name ?: getString(R.string.lap, index + 1)) + ": " + values.joinToString(" · ")
    }
}
