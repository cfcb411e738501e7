/*
 * Makes an athlete event's view model for the date formatter given at run time.
 */
package com.valrevio.trainingpeaks.athleteevent.viewmodel

import dagger.assisted.AssistedFactory
import org.joda.time.format.DateTimeFormatter

@AssistedFactory
interface AthleteEventViewModelFactory {
    fun create(dateTimeFormatter: DateTimeFormatter): AthleteEventViewModel
}
