/*
 * Assisted factory through which Dagger creates a WorkoutSubTypeEditor from the caller's title
 * resource id.
 */
package com.valrevio.trainingpeaks.core.editors

import dagger.assisted.AssistedFactory

@AssistedFactory
interface WorkoutSubTypeEditorFactory {
    fun create(
        titleResourceId: Int
    ): WorkoutSubTypeEditor
}
