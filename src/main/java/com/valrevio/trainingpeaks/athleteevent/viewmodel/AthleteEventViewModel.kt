/*
 * View model of an athlete event for the event's layouts (the date ribbon binds it): its goals,
 * its results, the navigator that opens events and the formatter of its date.
 */
package com.valrevio.trainingpeaks.athleteevent.viewmodel

import com.valrevio.trainingpeaks.core.navigation.EventNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.format.DateTimeFormatter

class AthleteEventViewModel @AssistedInject constructor(
    private val eventGoalsViewModel: EventGoalsViewModel,
    private val resultsViewModel: EventResultsViewModel,
    private val eventNavigator: EventNavigator,
    @Assisted private val dateTimeFormatter: DateTimeFormatter
)
