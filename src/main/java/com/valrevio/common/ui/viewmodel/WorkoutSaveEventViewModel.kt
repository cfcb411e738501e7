package com.valrevio.common.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valrevio.trainingpeaks.workout.model.Workout

/**
 * Shared between a dialog that edits a workout and its host: the dialog sets saveEvent to the
 * edited workout, and the host saves it.
 */
class WorkoutSaveEventViewModel : ViewModel() {
    val saveEvent = MutableLiveData<Workout>()
}
