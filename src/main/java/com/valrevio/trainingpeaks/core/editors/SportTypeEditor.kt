/*
 * Editor for a workout's sport type, built by Dagger through SportTypeEditorFactory with the
 * caller's title resource id.
 */
package com.valrevio.trainingpeaks.core.editors

import androidx.fragment.app.FragmentManager
import com.valrevio.trainingpeaks.workout.model.SportType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SportTypeEditor @AssistedInject constructor(
    private val fragmentManager: FragmentManager,
    @Assisted private val titleResourceId: Int
) : AbstractDialogEditor<SportType>()
