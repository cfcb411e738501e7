/*
 * Converts between AthleteGoalDto and the AthleteGoal model in both directions. Reading a DTO
 * rejects a null id or goalListId with IllegalArgumentException. Writing fills the DTO's extra
 * fields with null or the fixed value "Written".
 */
@file:JvmName("AthleteGoalKt")

package com.valrevio.common.tprepos.api.athletegoals

import com.valrevio.common.tpdatasources.athletegoals.AthleteGoalDto

@Throws(IllegalArgumentException::class)
internal fun AthleteGoalDto.toModelAthleteGoal(): AthleteGoal {
    return AthleteGoal(
        id = id ?: throw IllegalArgumentException(),
        athleteId = athleteId,
        setByPersonId = setByPersonId,
        complete = complete,
        goalListId = goalListId ?: throw IllegalArgumentException(),
        sortOrder = sortOrder,
        stringValue = stringValue
    )
}

internal fun AthleteGoal.toAthleteGoalDto(): AthleteGoalDto {
    // Arguments are positional, so their order must match the AthleteGoalDto constructor exactly.
    return AthleteGoalDto(
        id,
        athleteId,
        setByPersonId,
        complete,
        null,
        goalListId,
        sortOrder,
        "Written",
        null,
        null,
        null,
        stringValue)
}
