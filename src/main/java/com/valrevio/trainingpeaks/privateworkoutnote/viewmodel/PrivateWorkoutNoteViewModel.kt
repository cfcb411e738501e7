/*
 * Fills the shared note view model for a regular workout. update sets the athlete header,
 * refreshes the reused workout tile, then stores the note and posts its text to the view.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel

import java.util.Locale

class PrivateWorkoutNoteViewModel(application: Application, private val workoutTileViewModelData: WorkoutTileViewModel) : BaseWorkoutPrivateNotesViewModel(application) {
    val workoutTileViewModel: ObservableField<WorkoutTileViewModel> =
            ObservableField()


    fun update(privateWorkoutNote: PrivateWorkoutNote, athlete: Athlete, workout: Workout, currentLocale: Locale) {
        val formattedDate = AthleteWorkoutDateViewModel.formatWorkoutDate(workout.dateTime, currentLocale)
        athleteWorkoutDateViewModel.set(AthleteWorkoutDateViewModel(true, athlete.getAthleteName(), athlete.personPhotoUrl, formattedDate))
        // The same tile instance is refreshed on every call, with both flags passed as false.
        workoutTileViewModelData.update(workout, false, false)
        workoutTileViewModel.set(workoutTileViewModelData)
        // This must come before updateView, since updateView reads privateWorkoutNote and throws
        // if it is unassigned.
        this.privateWorkoutNote = privateWorkoutNote
        updateView()
    }
}
