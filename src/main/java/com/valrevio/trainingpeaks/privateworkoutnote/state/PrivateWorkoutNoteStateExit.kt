/*
 * Sent once the note is saved, so the screen can close.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

class PrivateWorkoutNoteStateExit : PrivateWorkoutNoteState() {
    override fun accept(visitor: PrivateWorkoutNoteStateVisitor) = visitor.onState(this)
}
