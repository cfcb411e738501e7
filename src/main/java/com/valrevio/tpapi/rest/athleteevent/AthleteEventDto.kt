package com.valrevio.tpapi.rest.athleteevent

import org.joda.time.LocalDateTime

/** An athlete event as the fitness API sends and takes it. */
class AthleteEventDto(
    val id: Int,
    val personId: Int,
    val eventDate: LocalDateTime,
    val name: String?,
    val description: String?,
    val comment: String?,
)
