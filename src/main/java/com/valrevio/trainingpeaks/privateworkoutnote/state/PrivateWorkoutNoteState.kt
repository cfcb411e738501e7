/*
 * Root of the closed set of private workout note states, each accepting a
 * PrivateWorkoutNoteStateVisitor.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

import com.valrevio.trainingpeaks.core.state.IState

sealed class PrivateWorkoutNoteState : IState<PrivateWorkoutNoteStateVisitor>
