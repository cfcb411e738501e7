/*
 * Holds the editable text of a private workout note for data binding, along with focus state, a
 * character counter and the colors for the note box. Subclasses assign privateWorkoutNote and call
 * updateView, which posts the stored text into note. Edits come back through note, and updateModel
 * copies them into a new PrivateWorkoutNote that keeps the other fields.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.common.viewmodels.DefaultItemViewModel
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel

abstract class BaseWorkoutPrivateNotesViewModel(application: Application) : DefaultItemViewModel(application) {
    /**
     * This must be assigned before updateModel or updateView runs, or reading it throws;
     * dataUpdateNeeded checks isInitialized for that reason.
     */
    lateinit var privateWorkoutNote: PrivateWorkoutNote

    val note = MutableLiveData("")

    var counterMax = COUNTER_MAX_LIMIT
    /**
     * This is built once from counterMax, so by default it starts as "0/2000".
     */
    val counter = MutableLiveData("0/$counterMax")

    val isFocused = MutableLiveData(false)

    val athleteWorkoutDateViewModel: ObservableField<AthleteWorkoutDateViewModel> =
        ObservableField()

     /**
      * This is false before a note is loaded. For example, stored "run" and edited "run!" give
      * true.
      */
     val dataUpdateNeeded
        get() = ::privateWorkoutNote.isInitialized && note.value != privateWorkoutNote.note

    fun onFocusChanged(hasFocus: Boolean) {
        isFocused.value = hasFocus
    }

    fun updateModel() {
        privateWorkoutNote =
            PrivateWorkoutNote(
                privateWorkoutNote.workoutId,
                privateWorkoutNote.personId,
                note.value ?: "",
                privateWorkoutNote.created,
                privateWorkoutNote.updated
            )
    }

    fun updateView() {
        // postValue delivers on the main thread later, so note may still hold the old text right
        // after this returns.
        note.postValue(privateWorkoutNote.note)
    }

    /**
     * Error colors apply only when the text exactly fills the limit. With counterMax 2000, a
     * length of 2000 gives error colors; a focused length of 1999 gives primary_main.
     */
    fun getColorScheme(textLength: Int, isFocused: Boolean): ColorsScheme =
        if (textLength == counterMax && counterMax > 0) {
            ColorsScheme(
                box = R.color.error_light,
                hint = R.color.error_light,
                counter = R.color.error_light
            )
        } else {
            ColorsScheme(
                box = if (isFocused) R.color.primary_main else R.color.text_secondary,
                hint = if (isFocused) R.color.primary_main else R.color.text_secondary,
                counter = R.color.text_secondary
            )
        }


    companion object {
        const val COUNTER_MAX_LIMIT = 2000
    }
}
