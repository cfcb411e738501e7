/*
 * Shows a single-choice dialog listing a workout type's subtypes after a leading "not selected"
 * row, and reports choices through a handler. newInstance packs the title resource, the current
 * subtype id and the workout type (as Gson JSON) into arguments. onCreateDialog unpacks them,
 * builds the rows and maps clicked rows back to ids through indexToId. currentValue is the shared
 * state: it is seeded from arguments, updated on each click, saved in onSaveInstanceState and
 * restored over the argument value. setEventHandler must be called for any callback to fire, since
 * eventHandler starts null.
 */
package com.valrevio.common.ui.components.pickers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.valrevio.common.core.gsonadapters.coreGsonBuilder
import com.valrevio.common.models.data.workout.WorkoutSubType
import com.valrevio.common.models.data.workout.WorkoutType
import com.valrevio.common.ui.R
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment.PickerEventHandler

class WorkoutSubTypePickerFragment : PickerFragment() {
    interface WorkoutSubTypePickerFragmentHandler : PickerEventHandler {
        fun onOkClicked(workoutSubTypeId: Int)
        fun onCancelledClicked()
        fun onSelectionChanged(workoutSubTypeId: Int)
    }
    
    /**
     * Stores the handler both in the base class and in the typed field the dialog callbacks use;
     * without this call OK, cancel and selection events are dropped.
     */
    fun setEventHandler(eventHandler: WorkoutSubTypePickerFragmentHandler) {
        super.setEventHandler(eventHandler)
        this.eventHandler = eventHandler
    }
    private var eventHandler: WorkoutSubTypePickerFragmentHandler? = null
    /**
     * Selected subtype id, where 0 means no subtype chosen.
     */
    private var currentValue: Int = 0
    
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentValue", currentValue)
        
        //save the state of the dialog
        outState.putBundle("dialogState", dialog?.onSaveInstanceState())
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity ?: throw NullPointerException("WorkoutSubTypePickerFragment::onCreateDialog() - Activity is null! Dumping state: savedInstanceState = $savedInstanceState, arguments = $arguments")
        
        //Read parameters from Bundle
        val arguments = this.arguments
        
        // getInt gives 0 for a missing key, so titleRes is null only when arguments is null; a 0
        // title is skipped at the check below.
        val titleRes = arguments?.getInt("titleResourceId")
        currentValue = arguments?.getInt("currentValue") ?: 0
        
        val bundledWorkoutType = arguments?.getString("workoutType")
        // Rebuilds the WorkoutType from the JSON written by newInstance.
        val workoutType = coreGsonBuilder.create().fromJson(bundledWorkoutType, WorkoutType::class.java)
        val workoutSubTypes = workoutType.subTypes
        
        //Create Dialog
        val fragment = this
        val builder = AlertDialog.Builder(activity)
            .setPositiveButton(R.string.ok) { _, _ ->
                eventHandler?.onOkClicked(fragment.currentValue)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                eventHandler?.onCancelledClicked()
            }
        
        titleRes?.let {
            if (it > 0) {
                builder.setTitle(it)
            }
        }
        
        // Data backing dialog
        workoutType?.let {
            // Example: with subtype ids [5, 9] and currentValue 9 this gives 1, and row 2 is
            // checked because row 0 is "not selected"; an unmatched id gives -1, so row 0 is
            // checked.
            val currentIndex = workoutSubTypes?.indexOfFirst { currentValue == it.id } ?: -1
            
            // Row 0 is the not-selected label, and rows 1..n are the subtype names in list order.
            builder.setSingleChoiceItems(arrayOf(activity.getString(R.string.not_selected)).plus(
                workoutSubTypes?.map { it.name } ?: emptyList()), currentIndex + 1)
            { _, which ->
                currentValue = indexToId(which, workoutSubTypes)
                eventHandler?.onSelectionChanged(currentValue)
            }
        }
        
        val dialog = builder.create()
        
        //Restore old state
        if (savedInstanceState != null) {
            // The saved id overrides the one read from arguments above, so a rotation keeps the
            // user's pick instead of the initial value.
            currentValue = savedInstanceState.getInt("currentValue")
            val dialogState = savedInstanceState.getBundle("dialogState")
            if (dialogState != null) {
                dialog.onRestoreInstanceState(dialogState)
            }
        }
        
        return dialog
    }
    
    /**
     * Row 0 maps to 0, and row k maps to the id of subtype k-1; for example, row 2 with ids [5, 9]
     * gives 9.
     */
    private fun indexToId(index: Int, workoutSubTypes: List<WorkoutSubType>?): Int {
        return when {
            index == 0         -> 0 // "Not selected" option
            workoutSubTypes != null -> workoutSubTypes[index - 1]?.id ?: 0
            else               -> 0
        }
    }
    
    companion object {
        fun newInstance(titleResourceId: Int, currentWorkoutSubTypeId: Int, workoutType: WorkoutType): WorkoutSubTypePickerFragment {
            val fragment = WorkoutSubTypePickerFragment()
            
            val bundle = Bundle()
            bundle.putInt("titleResourceId", titleResourceId)
            bundle.putInt("currentValue", currentWorkoutSubTypeId)
            // Uses the same Gson builder that onCreateDialog parses with, so both sides must stay
            // matched.
            bundle.putString("workoutType", coreGsonBuilder.create().toJson(workoutType))
            
            fragment.arguments = bundle
            
            return fragment
        }
    }
}
