package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

/** An athlete's events in a date range, for the weekly summaries. */
class WeeklySummaryEventData(
    val athleteId: Int,
    val dateRange: LocalDateInterval,
    val eventList: List<AthleteEvent>
)
