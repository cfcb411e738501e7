/*
 * Editing state that carries the loaded note, athlete and strength workout; the strength-note
 * controller emits it once all three are present.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote

open class PrivateStrengthWorkoutNoteStateEditing(val privateWorkoutNote: PrivateWorkoutNote,
                                                  val athlete: Athlete,
                                                  val workout: StrengthWorkout
) : PrivateWorkoutNoteState() {
    /**
     * The upcast makes Kotlin pick the onState overload declared for PrivateWorkoutNoteState, so
     * visitors receive this state through that general entry.
     */
    override fun accept(visitor: PrivateWorkoutNoteStateVisitor) = visitor.onState(this as PrivateWorkoutNoteState)
}
