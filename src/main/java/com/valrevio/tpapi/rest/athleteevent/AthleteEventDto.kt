package com.valrevio.tpapi.rest.athleteevent

/** An athlete event as the fitness API sends and takes it. */
class AthleteEventDto(
    val id: Int = 0,
    val athleteId: Int = 0,
    val name: String? = null,
    /** The server's ISO date-time text. */
    val eventDate: String? = null,
)
