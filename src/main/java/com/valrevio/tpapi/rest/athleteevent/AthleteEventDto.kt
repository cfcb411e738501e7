package com.valrevio.tpapi.rest.athleteevent

import org.joda.time.LocalDateTime

/** An athlete event as the fitness API sends and takes it; its kind, priority and legs' and results' kinds by name. */
class AthleteEventDto(
    val id: Int,
    val personId: Int,
    val eventDate: LocalDateTime,
    val name: String?,
    val description: String?,
    val comment: String?,
    val eventType: String? = null,
    val atpPriority: String? = null,
    val atpId: Int? = null,
    val atpWeekId: Int? = null,
    val legs: List<AthleteEventLegDto>? = null,
    val results: List<AthleteEventResultDto>? = null,
    val workouts: List<Long>? = null,
)

/** One leg of an event: distance in meters, duration in hours. */
class AthleteEventLegDto(val legType: String?, val distance: Double?, val duration: Double?)

/** One placing of an event. */
class AthleteEventResultDto(val resultType: String?, val place: Int?, val entrants: Int?)
