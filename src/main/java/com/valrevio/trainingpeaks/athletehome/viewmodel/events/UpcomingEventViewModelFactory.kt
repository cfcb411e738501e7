/*
 * Dagger assisted factory that builds an UpcomingEventViewModel from an event, a focus flag and a
 * date formatter passed in at call time rather than injected.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent

import dagger.assisted.AssistedFactory

import org.joda.time.format.DateTimeFormatter

@AssistedFactory
interface UpcomingEventViewModelFactory {
    fun create(
        athleteEvent: AthleteEvent,
        isFocusEvent: Boolean,
        dateFormatter: DateTimeFormatter
    ): UpcomingEventViewModel
}
