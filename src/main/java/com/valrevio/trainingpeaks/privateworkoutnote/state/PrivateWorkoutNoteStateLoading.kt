/*
 * Single shared state, sent while the athlete, workout or note is still loading.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

data object PrivateWorkoutNoteStateLoading : PrivateWorkoutNoteState() {

    override fun accept(visitor: PrivateWorkoutNoteStateVisitor) = visitor.onState(this)
}
