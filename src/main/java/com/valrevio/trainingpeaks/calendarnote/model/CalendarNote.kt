package com.valrevio.trainingpeaks.calendarnote.model

/** A note on an athlete's calendar. */
class CalendarNote
