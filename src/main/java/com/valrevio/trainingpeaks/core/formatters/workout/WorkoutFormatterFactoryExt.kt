package com.valrevio.trainingpeaks.core.formatters.workout

import android.content.Context
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.workout.model.SportType

/** [value] (in the data type's base units; durations in hours) as the user's units for the sport show it, with those units. */
@Suppress("UNCHECKED_CAST")
fun WorkoutFormatterFactory.formatWithUnits(context: Context, sportType: SportType, dataType: WorkoutDataType, value: Number): String {
    val formatter = getFormatterForSportTypeAndWorkoutDataType(sportType, dataType) as PropertyFormatter<Number>
    return if (dataType == WorkoutDataType.Duration) formatter.format(value)
    else formatter.format(value) + " " + context.getString(formatter.shortUnits)
}
