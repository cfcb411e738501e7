/*
 * Fills the shared note view model for a strength workout. update first sets the athlete header
 * and the workout tile, then stores the note and pushes its text to the view.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel
import com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel

import java.util.Locale

/**
 * One tile view model instance is reused: each update refreshes it and republishes it through
 * workoutTileViewModel.
 */
class PrivateStrengthWorkoutNoteViewModel(application: Application, private val workoutTileViewModelData: StrengthWorkoutTileViewModel) : BaseWorkoutPrivateNotesViewModel(application) {
   val workoutTileViewModel: ObservableField<StrengthWorkoutTileViewModel> = ObservableField()

    fun update(privateWorkoutNote: PrivateWorkoutNote, athlete: Athlete, workout: StrengthWorkout, currentLocale: Locale) {
        // The workout date is formatted with the caller's locale for the header.
        val formattedDate = AthleteWorkoutDateViewModel.formatWorkoutDate(workout.dateTime, currentLocale)
        athleteWorkoutDateViewModel.set(AthleteWorkoutDateViewModel(true, athlete.getAthleteName(),athlete.personPhotoUrl, formattedDate))

        workoutTileViewModelData.update(workout)
        workoutTileViewModel.set(workoutTileViewModelData)
        // The note is assigned before updateView, which reads privateWorkoutNote and would throw
        // if it were still unassigned.
        this.privateWorkoutNote = privateWorkoutNote
        updateView()
    }
}
