/*
 * The tile of a strength workout (in the feed and above its private note): its title and date.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import androidx.databinding.ObservableField
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import javax.inject.Inject

class StrengthWorkoutTileViewModel @Inject constructor(
    private val dateFormatter: ActivityFeedDateFormatter
) {
    val title = ObservableField<String>()
    val date = ObservableField<String>()

    fun update(workout: StrengthWorkout) {
        title.set(workout.title.orEmpty())
        date.set(dateFormatter.format(workout.dateTime.toLocalDate()))
    }
}
