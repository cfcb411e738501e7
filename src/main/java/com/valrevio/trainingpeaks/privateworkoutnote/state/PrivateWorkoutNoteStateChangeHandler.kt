/*
 * Visitor whose onState does nothing, so subclasses override it only when they need to react.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

abstract class PrivateWorkoutNoteStateChangeHandler : PrivateWorkoutNoteStateVisitor {

    override fun onState(state: PrivateWorkoutNoteState) {}
}
