/*
 * Editing state that holds the note with its athlete and workout, sent by the controller only once
 * all three have loaded.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.workout.model.Workout

open class PrivateWorkoutNoteStateEditing(val privateWorkoutNote: PrivateWorkoutNote,
                                          val athlete: Athlete,
                                          val workout: Workout)
    : PrivateWorkoutNoteState() {

    /**
     * Dispatches itself through the visitor's single onState callback.
     */
    override fun accept(visitor: PrivateWorkoutNoteStateVisitor) = visitor.onState(this)
}
