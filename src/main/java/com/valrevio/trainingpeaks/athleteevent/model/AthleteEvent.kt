package com.valrevio.trainingpeaks.athleteevent.model

import org.joda.time.LocalDate

/** An athlete's event on the calendar. */
class AthleteEvent(var id: Int = 0, var athleteId: Int = 0, var date: LocalDate = LocalDate.now())
