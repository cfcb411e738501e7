/*
 * Lets the user pick a workout sub type in a picker dialog fragment and passes the chosen id to
 * the dialog editor base's listeners. Calling edit either attaches this editor to a picker already
 * held by the fragment manager under the tag or shows a new one. The picker then calls back, and
 * only onOkClicked produces a value, through notifyValueChanged.
 */
package com.valrevio.trainingpeaks.core.editors

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valrevio.common.models.data.workout.WorkoutType
import com.valrevio.common.ui.components.pickers.WorkoutSubTypePickerFragment
import com.valrevio.common.ui.components.pickers.WorkoutSubTypePickerFragment.WorkoutSubTypePickerFragmentHandler
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WorkoutSubTypeEditor @AssistedInject constructor(
   @ForActivity private val context: Context,
   private val fragmentManager: FragmentManager,
   @Assisted private val titleResourceId: Int
) : AbstractDialogEditor<Int>(), WorkoutSubTypePickerFragmentHandler {
    fun edit(workoutType: WorkoutType, currentWorkoutSubTypeId: Int?) {
        val workoutSubTypePickerFragment = fragmentManager.findFragmentByTag(
            TAG_WORKOUT_SUB_TYPE_EDITOR
        ) as? WorkoutSubTypePickerFragment
        // An existing picker only gets this editor as its handler again, so a second dialog is
        // never stacked on it.
        if (workoutSubTypePickerFragment != null) {
            workoutSubTypePickerFragment.setEventHandler(this)
        } else if (workoutType.subTypes != null && workoutType.subTypes?.isEmpty() != true) {
            val fragment = WorkoutSubTypePickerFragment.newInstance(
                titleResourceId, currentWorkoutSubTypeId ?: -1, workoutType)
            fragment.setEventHandler(this)
            fragment.show(fragmentManager, TAG_WORKOUT_SUB_TYPE_EDITOR)
        }
    }

    override fun onOkClicked(workoutSubTypeId: Int) {
        notifyValueChanged(workoutSubTypeId)
    }

    /**
     * Cancelling and changing the selection before OK are ignored.
     */
    override fun onCancelledClicked() {}
    override fun onSelectionChanged(workoutSubTypeId: Int) {}

    companion object {
        var TAG_WORKOUT_SUB_TYPE_EDITOR = "workoutSubTypePicker"
    }
}
