/*
 * Navigation action that asks for the private note editor for a workout and athlete. isNew marks
 * whether the note must be created rather than loaded.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.actions.nav

import com.valrevio.common.core.actions.TpAction

data class PrivateWorkoutNoteNavEditAction(val workoutId: Long,
                                           val athleteId: Int,
                                           val isNew: Boolean
): TpAction()
