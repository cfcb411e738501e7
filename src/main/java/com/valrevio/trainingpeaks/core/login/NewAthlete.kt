/*
 * Holds sign-up data for a new athlete, where empty strings and nulls stand for fields not yet
 * filled in.
 */
package com.valrevio.trainingpeaks.core.login

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * The default timeZone is read from the device when each instance is created, unless copy carries
 * over an existing value.
 */
data class NewAthlete(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val username: String = "",
    val password: String = "",
    val athleteType: AthleteType? = null,
    val gender: Gender? = null,
    val birthdate: Instant? = null,
    val timeZone: TimeZone = TimeZone.currentSystemDefault(),
) {
    enum class Gender {
        FEMALE,
        MALE,
    }

    enum class AthleteType {
        RUNNER,
        CYCLIST,
        TRIATHLETE,
        MOUNTAIN_BIKER,
        SWIMMER,
        DUATHLETE,
        ADVENTURE_RACER,
        OTHER,
    }
}
