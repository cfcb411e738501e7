/*
 * Dagger assisted factory that creates an EventActionSheetViewModel for a given athlete event.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EventActionSheetViewModelFactory {
    fun create(athleteEvent: AthleteEvent): EventActionSheetViewModel
}
