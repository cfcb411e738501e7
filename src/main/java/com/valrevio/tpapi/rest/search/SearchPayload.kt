package com.valrevio.tpapi.rest.search

import org.joda.time.LocalDate

/**
 * The query sent to the workout search: the athlete, keywords, and the bounds the workouts must
 * lie within (distance in meters, total time in hours, elevation gain in meters); a null bound is
 * open.
 */
class SearchPayload(
    val athleteId: Int?,
    val keywords: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val minDistance: Double?,
    val maxDistance: Double?,
    val minTotalTime: Double?,
    val maxTotalTime: Double?,
    val minTss: Double?,
    val maxTss: Double?,
    val minElevationGain: Double?,
    val maxElevationGain: Double?
)
