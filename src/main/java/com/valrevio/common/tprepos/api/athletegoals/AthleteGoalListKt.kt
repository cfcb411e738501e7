/*
 * Maps AthleteGoalListDto to the AthleteGoalList model and back, converting each contained goal
 * with the AthleteGoalKt functions.
 */
@file:JvmName("AthleteGoalListKt")

package com.valrevio.common.tprepos.api.athletegoals

import com.valrevio.common.tpdatasources.athletegoals.AthleteGoalListDto

import org.joda.time.LocalTime

@Throws(IllegalArgumentException::class)
internal fun AthleteGoalListDto.toModelAthleteGoalList(): AthleteGoalList {
    return AthleteGoalList(
        id = id ?: throw IllegalArgumentException(),
        athleteId = athleteId,
        achieveBy = achieveBy.toLocalDate(),
        title = title,
        goals = goals.map { goalDto -> goalDto.toModelAthleteGoal() }
    )
}

internal fun AthleteGoalList.toAthleteGoalListDto(): AthleteGoalListDto {
    return AthleteGoalListDto(
        id = id,
        athleteId = athleteId,
        achieveBy = achieveBy.toLocalDateTime(LocalTime.MIDNIGHT),
        title = title,
        goals = goals.map { goal -> goal.toAthleteGoalDto() }
    )
}
