/*
 * Describes an athlete's event with its date, kind, optional text and a set of results. Only id,
 * date, type and title must be given.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import kotlinx.datetime.Instant

data class AthleteEvent(
    val id: Int,
    val date: Instant,
    val type: Type,
    val title: String,
    val description: String? = null,
    val comment: String? = null,
    val results: Set<AthleteEventResult> = emptySet(),
    val isPast: Boolean = false,
) {
    /**
     * An event counts as completed once any result has a place, and an empty result set gives
     * false.
     */
    fun isCompleted(): Boolean =
        results.any { it.place != null }

    /**
     * Categories are named sport first, then discipline, for example CYCLING_ROAD or SWIM_POOL.
     */
    enum class Type {
        UNDEFINED,
        CYCLING_CYCLOCROSS,
        CYCLING_MOUNTAIN,
        CYCLING_OTHER,
        CYCLING_ROAD,
        CYCLING_TRACK,
        MULTI_SPORT_AQUABIKE,
        MULTI_SPORT_AQUATHON,
        MULTI_SPORT_DUATHLON,
        MULTI_SPORT_OTHER,
        MULTI_SPORT_TRIATHLON,
        MULTI_SPORT_XTERRA,
        OTHER_ADVENTURE,
        OTHER_OBSTACLE,
        OTHER_OTHER,
        OTHER_SPEED_SKATE,
        ROWING_OTHER,
        ROWING_REGATTA,
        RUNNING_CROSS_COUNTRY,
        RUNNING_OTHER,
        RUNNING_ROAD,
        RUNNING_TRACK,
        RUNNING_TRAIL,
        SNOW_ALPINE,
        SNOW_NORDIC,
        SNOW_OTHER,
        SNOW_SKI_MOUNTAIN,
        SNOW_SNOWSHOE,
        SWIM_OPEN_WATER,
        SWIM_POOL,
    }

    companion object
}
