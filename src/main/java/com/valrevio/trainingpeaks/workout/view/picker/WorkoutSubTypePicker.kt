/*
 * Opens a subtype editor for the workout's current sport and writes the chosen subtype id back
 * into the WorkoutViewModel. The editor appears only when AppSettings returns a workout type for
 * the current sport type. Otherwise show() does nothing.
 */
package com.valrevio.trainingpeaks.workout.view.picker

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.editors.WorkoutSubTypeEditor
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.dagger.scopes.WorkoutScope
import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import javax.inject.Inject

@WorkoutScope
class WorkoutSubTypePicker @Inject constructor(
        @ForActivity private val context: Context,
        private val fragmentManager: FragmentManager,
        private val workoutViewModel: WorkoutViewModel,
        private val appSettings: AppSettings
) {

    fun show() {
        val workoutType = appSettings.getWorkoutType(workoutViewModel.sportType.get())

        if (workoutType != null) {
            val editor = WorkoutSubTypeEditor(context, fragmentManager, R.string.workout_subtype)
            editor.setOnValueChangedListener {
                // A null choice is ignored, so the existing subtype id stays unchanged.
                if (it != null) workoutViewModel.sportSubTypeId.set(it)
            }

            // The listener is attached before editing starts, and the current id is passed as the
            // starting value.
            editor.edit(workoutType, workoutViewModel.sportSubTypeId.get())
        }
    }
}
