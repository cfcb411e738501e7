package com.valrevio.trainingpeaks.search.model

import org.joda.time.LocalDate

/** The filters of a workout search as the user set them; a null filter is not applied. */
data class SearchOptions(
    val athleteId: Int?,
    val keywordPhrase: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val minDistance: Double?,
    val maxDistance: Double?,
    val minTotalTime: Double?,
    val maxTotalTime: Double?,
    val minTss: Double?,
    val maxTss: Double?,
    val minElGain: Double?,
    val maxElGain: Double?
)
