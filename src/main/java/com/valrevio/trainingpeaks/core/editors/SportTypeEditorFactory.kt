/*
 * Assisted factory through which Dagger creates a SportTypeEditor from a caller-supplied title
 * resource id.
 */
package com.valrevio.trainingpeaks.core.editors

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SportTypeEditorFactory {
    fun create(
        titleResourceId: Int
    ): SportTypeEditor
}
