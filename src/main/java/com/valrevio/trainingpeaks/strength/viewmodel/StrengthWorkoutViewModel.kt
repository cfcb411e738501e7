/*
 * Holds the state used to open a strength workout as LiveData: the workout id, whether the
 * feedback tab starts selected, and whether a private note exists.
 */
package com.valrevio.trainingpeaks.strength.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StrengthWorkoutViewModel : ViewModel() {

  val workoutId = MutableLiveData("")

  /**
   * Flag corresponding to the `feedback` tab. If this flag is true, the workout is opened with
   * the feedback tab selected.
   */
  val openWithFeedback = MutableLiveData(false)

  /**
   * Flag that denotes presence of a private note associated with the workout.
   */
  val hasPrivateNote = MutableLiveData(false)

  /**
   * Updates the value of [hasPrivateNote] and returns true if the value of `newPrivateNote`
   * changes the state of presence of private note.
   */
  fun updateHasPrivateNoteIfNeeded(newPrivateNote: String): Boolean {
    // An empty string counts as no note, while whitespace counts as a note. postValue applies on
    // the main thread later, so value still reads the old flag until that post runs.
    return if (hasPrivateNote.value == true && newPrivateNote.isEmpty()) {
      hasPrivateNote.postValue(false)
      true
    } else if (hasPrivateNote.value != true && newPrivateNote.isNotEmpty()) {
      hasPrivateNote.postValue(true)
      true
    } else {
      false
    }
  }
}
