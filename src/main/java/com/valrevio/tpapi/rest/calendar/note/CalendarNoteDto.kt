package com.valrevio.tpapi.rest.calendar.note

/** A calendar note as the fitness API sends and takes it. */
class CalendarNoteDto
