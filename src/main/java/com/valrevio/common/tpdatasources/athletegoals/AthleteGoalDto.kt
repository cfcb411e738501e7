/*
 * Carries one athlete goal as an immutable data class, whose equals, hashCode and copy cover every
 * constructor property.
 */
package com.valrevio.common.tpdatasources.athletegoals

/**
 * The type string sits beside nullable bool, int and double values and a non-null stringValue, and
 * the class itself does not link them.
 */
data class AthleteGoalDto(val id: Int?,
                          val athleteId: Int,
                          val setByPersonId: Int,
                          val complete: Boolean,
                          val athleteEventId: Int?,
                          val goalListId: Int?,
                          val sortOrder: Int,
                          val type: String,
                          val boolValue: Boolean?,
                          val intValue: Int?,
                          val doubleValue: Double?,
                          val stringValue: String)
