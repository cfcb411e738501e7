package com.valrevio.trainingpeaks.calendarnote.model

/** A note on an athlete's calendar. */
class CalendarNote(var id: Int = 0, var athleteId: Int = 0)
