/*
 * Editor for a time of day, built by Dagger through TimeEditor_Factory.
 */
package com.valrevio.trainingpeaks.core.editors

import androidx.fragment.app.FragmentManager
import org.joda.time.LocalTime
import javax.inject.Inject

class TimeEditor @Inject constructor(
    private val fragmentManager: FragmentManager
) : AbstractDialogEditor<LocalTime>()
