package com.valrevio.tpapi.rest.athleteevent

/** An athlete event as the fitness API sends and takes it. */
class AthleteEventDto
