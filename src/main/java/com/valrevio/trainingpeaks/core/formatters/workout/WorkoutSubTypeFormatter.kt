/*
 * Turns a workout type and a sub-type id into a display name. When no name is found, it falls back
 * to a localized string that is read once from application resources at construction.
 */
package com.valrevio.trainingpeaks.core.formatters.workout

import android.content.Context

import com.valrevio.common.models.data.workout.WorkoutType
import com.valrevio.trainingpeaks.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutSubTypeFormatter @Inject constructor(
    @ApplicationContext context: Context
) {

    private val notSelectedText = context.getString(R.string.none_selected)

    /**
     * Uses the first sub-type whose id equals value. A null type, a null sub-type list, no match
     * or a null name all yield the fallback text.
     */
    fun format(workoutType: WorkoutType?, value: Int) =
        (workoutType?.subTypes
            ?.find { it.id == value }?.name
            ?: notSelectedText)
}
