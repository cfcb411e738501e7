/*
 * Groups goals under one athlete list with a Joda LocalDateTime deadline, and equality also
 * compares the nested goals element by element.
 */
package com.valrevio.common.tpdatasources.athletegoals

import org.joda.time.LocalDateTime

data class AthleteGoalListDto(val id: Int?,
                              val athleteId: Int,
                              val achieveBy: LocalDateTime,
                              val title: String?,
                              val goals: List<AthleteGoalDto>)
