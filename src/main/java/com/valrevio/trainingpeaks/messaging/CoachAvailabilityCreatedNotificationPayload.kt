/*
 * Payload carrying a coach availability notification: the athlete, the availability id, the date
 * range, the editor's name and a type, with defaults so it can be built with no arguments.
 */
package com.valrevio.trainingpeaks.messaging

import java.io.Serializable
import org.joda.time.LocalDate

data class CoachAvailabilityCreatedNotificationPayload(
    val athleteId: Int = 0,
    val availabilityId: Int = 0,
    val athleteName: String? = null,
    val endDate: LocalDate? = null,
    val modifiedByName: String? = null,
    val startDate: LocalDate? = null,
    val type: String? = null
) : Serializable {
    companion object {
        const val serialVersionUID = 1
    }
}
