/*
 * Receives every state through one onState callback, so implementations tell the states apart by
 * type.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

interface PrivateWorkoutNoteStateVisitor {

    fun onState(state: PrivateWorkoutNoteState)
}
