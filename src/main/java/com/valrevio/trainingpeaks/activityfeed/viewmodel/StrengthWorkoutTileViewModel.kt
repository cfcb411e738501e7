/*
 * The tile of a strength workout (in the feed and above its private note): its title and date; a
 * tap opens the workout's screen.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import com.valrevio.trainingpeaks.core.arguments.ReactStrengthWorkoutArguments
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutActivity
import javax.inject.Inject

/**
 * Built by plain injection, not assisted, so it starts empty and is filled by update.
 */
class StrengthWorkoutTileViewModel @Inject constructor(
    private val dateFormatter: ActivityFeedDateFormatter,
    @ForActivity private val context: Context,
    private val jsonSerializer: Gson
) {
    val title = ObservableField<String>()
    val date = ObservableField<String>()
    private var workoutId = ""

    fun update(workout: StrengthWorkout) {
        // Kept for onClick, which reads the id only when the tap happens, so a later update
        // retargets the tap.
        workoutId = workout.id
        title.set(workout.title.orEmpty())
        // Only the local date of dateTime is shown; the time of day is dropped before formatting.
        date.set(dateFormatter.format(workout.dateTime.toLocalDate()))
    }

    /**
     * The arguments travel as a Gson JSON string under ARGUMENTS and carry the workout id with
     * false as the second argument.
     */
    fun onClick() = context.startActivity(Intent(context, ReactStrengthWorkoutActivity::class.java)
        .putExtra(ReactStrengthWorkoutActivity.ARGUMENTS, jsonSerializer.toJson(ReactStrengthWorkoutArguments(workoutId, false))))
}
