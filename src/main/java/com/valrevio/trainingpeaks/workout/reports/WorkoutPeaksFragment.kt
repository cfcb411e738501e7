/*
 * Lists the workout's peaks on the workout screen. show clears the page, then walks CHANNELS in
 * order. For each channel with stored peaks, it adds a title row and then one row per peak: the
 * peak's duration label and its value, formatted with units for the workout's sport.
 */
package com.valrevio.trainingpeaks.workout.reports

import android.content.Context
import android.widget.LinearLayout
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.formatters.workout.formatWithUnits
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDetailDataPageFragment

/**
 * The peaks of the workout on the workout screen: for heart rate, power and speed, its best mean
 * over each duration it lasts, as PeaksFilter put them in the detail data.
 */
class WorkoutPeaksFragment : WorkoutDetailDataPageFragment() {

    /**
     * The host must be an ActivityBase, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ActivityBase).activityComponent.inject(this)
    }

    override fun show(content: LinearLayout, data: WorkoutDetailData) {
        val context = content.context
        val sportType = workoutViewModel.workout.sportType
        // Clearing first keeps repeated calls from stacking rows.
        content.removeAllViews()
        CHANNELS.forEach { (channel, dataType, name) ->
            val peaks = data.peaks[channel].orEmpty()
            // A channel missing from peaks, or with an empty list, adds neither a title nor any
            // rows.
            if (peaks.isNotEmpty()) content.addView(ItemScreenViews.text(context, getString(name)))
            peaks.forEach {
                val value = formatterFactory.formatWithUnits(context, sportType, dataType, it.value)
                content.addView(ItemScreenViews.text(context, getString(it.label.longResourceName) + ": " + value))
            }
        }
    }

    private companion object {
        /**
         * The order of this list is the order of the sections on screen; each triple pairs a
         * channel with the data type that formats its values and with its title string.
         */
        val CHANNELS = listOf(
            Triple(Channel.HeartRate, WorkoutDataType.HeartRate, R.string.heart_rate),
            Triple(Channel.Power, WorkoutDataType.Power, R.string.power),
            Triple(Channel.Speed, WorkoutDataType.Speed, R.string.speed)
        )
    }
}
