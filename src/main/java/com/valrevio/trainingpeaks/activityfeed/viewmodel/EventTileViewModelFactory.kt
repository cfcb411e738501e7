/*
 * Dagger assisted factory that creates an EventTileViewModel for one athlete event and injects its
 * other dependencies.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EventTileViewModelFactory {
    fun create(event: AthleteEvent): EventTileViewModel
}
