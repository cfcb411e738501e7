/*
 * Holds one availability interruption between two LocalDates, with a reason, notes, and the sports
 * still allowed when availability is limited.
 */
package com.valrevio.trainingpeaks.core.models

import kotlinx.datetime.LocalDate

/**
 * Represents an availability interruption
 * for a number of days. Based on type, the availability
 * can be limited to certain sport types during this period.
 *
 * @param startDate        - start date
 * @param endDate          - end date
 * @param description      - notes
 * @param reason           - enum value of explanation
 * @param availableSportTypes  - set of available sports
 * @param type             - unavailable / limited
 */
data class Availability(
    val startDate : LocalDate,
    val endDate   : LocalDate,
    val description : String,
    val reason    : Reason,
    val availableSportTypes: Set<SportsType>,
    val type: Type
) {
    /**
     * The two kinds match the doc comment: fully unavailable, or limited to availableSportTypes.
     */
    enum class Type {
        UNAVAILABLE,
        LIMITED_AVAILABILITY
    }

    enum class Reason {
        UNDEFINED,
        APPOINTMENT,
        INJURY,
        SICK,
        VACATION,
        WORK,
        OTHER
    }

    /**
     * An empty companion object, so extension functions can be attached to Availability itself.
     */
    companion object
}
