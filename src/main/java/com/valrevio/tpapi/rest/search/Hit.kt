package com.valrevio.tpapi.rest.search

import com.google.gson.annotations.SerializedName
import com.valrevio.tpapi.rest.workout.SportTypeDto
import com.valrevio.tpapi.rest.workout.WorkoutCommentDto
import org.joda.time.LocalDate

/** One workout the search found, with the parts of its text that matched the keywords. */
class Hit(
    val workout: SearchWorkoutDto,
    val highlight: HitHighlight
)

/** A found workout: what a result row shows and opens. */
class SearchWorkoutDto(
    val workoutId: Long,
    val athleteId: Int,
    val title: String?,
    @SerializedName("workoutTypeValueId")
    val sportType: SportTypeDto,
    val workoutDay: LocalDate,
    val description: String?,
    val coachComments: String?,
    val comments: List<WorkoutCommentDto>?,
    val distance: Double?,
    val totalTime: Double?,
    val tssActual: Double?,
    val elevationGain: Double?
)

/** The matched fragments of a hit's comments, coach comments and description. */
class HitHighlight(
    val comments: List<String>,
    val coachComments: List<String>,
    val description: List<String>
)
