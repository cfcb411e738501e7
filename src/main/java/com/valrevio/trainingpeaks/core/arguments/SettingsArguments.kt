/*
 * Serializable athlete id plus UUID; data-class equality compares both fields.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable
import java.util.UUID

data class SettingsArguments(val athleteId: Int, val settingsArgumentsUUuid: UUID) : Serializable {
    companion object {
        @JvmStatic
        fun create(athleteId: Int): SettingsArguments = SettingsArguments(athleteId, UUID.randomUUID())
    }
}
