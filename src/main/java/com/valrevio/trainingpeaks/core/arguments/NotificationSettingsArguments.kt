/*
 * Serializable bundle of the athlete's id and name plus the coach flag for notification settings.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class NotificationSettingsArguments(
    val athleteId: Int,
    val athleteName: String,
    val isCoach: Boolean
) : Serializable {
    companion object {
        @JvmStatic
        fun create(athleteId: Int, athleteName: String, isCoach: Boolean) =
            NotificationSettingsArguments(athleteId, athleteName, isCoach)
    }
}
