package com.valrevio.trainingpeaks.athleteevent.model

/** An athlete's event on the calendar. */
class AthleteEvent
