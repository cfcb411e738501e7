/*
 * Builds the serializable sign-up request body from a domain NewAthlete. The companion's from
 * copies the account fields and translates the domain athlete-type and gender enums into this
 * class's own enums, whose SerialName strings are what actually get sent. It also fills in values
 * the athlete never supplies. The birthdate goes through BirthDateSerializer rather than the
 * default Instant encoding.
 */
package com.valrevio.trainingpeaks.core.login.network.requests

import com.valrevio.trainingpeaks.core.common.BirthDateSerializer
import com.valrevio.trainingpeaks.core.login.NewAthlete
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property carries a SerialName, so each property name is also its serialized key, and renaming
 * one changes the payload.
 */
@Serializable
internal data class SignupRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val username: String,
    val password: String,
    val athleteType: Athlete?,
    val gender: Gender?,
    @Serializable(BirthDateSerializer::class) val birthdate: Instant?,
    val timeZone: String,
    val affiliateCode: String,
    val optIn: Boolean,
) {

    /**
     * Each constant is written as its SerialName text, so MOUNTAIN_BIKER goes out as "Mountain
     * Biker", and renaming a constant leaves the wire value unchanged.
     */
    @Serializable
    enum class Athlete {
        @SerialName("Runner") RUNNER,
        @SerialName("Cyclist") CYCLIST,
        @SerialName("Triathlete") TRIATHLETE,
        @SerialName("Mountain Biker") MOUNTAIN_BIKER,
        @SerialName("Swimmer") SWIMMER,
        @SerialName("Duathlete") DUATHLETE,
        @SerialName("Adventure Racer") ADVENTURE_RACER,
        @SerialName("Other") OTHER,
    }

    @Serializable
    enum class Gender {
        /**
         * Gender is sent as a single letter, so FEMALE becomes "f".
         */
        @SerialName("f") FEMALE,
        @SerialName("m") MALE,
    }

    companion object {

        fun from(athlete: NewAthlete): SignupRequest {
            // The affiliate code and opt-in are fixed here rather than taken from the athlete, and
            // the time zone is sent as its toString text.
            return SignupRequest(
                firstName = athlete.firstName,
                lastName = athlete.lastName,
                email = athlete.email,
                username = athlete.username,
                password = athlete.password,
                athleteType = when (athlete.athleteType) {
                    // A missing type stays null instead of falling back to OTHER. This when has no
                    // else branch, so a new AthleteType constant will not compile until it is
                    // mapped here.
                    null -> null
                    NewAthlete.AthleteType.RUNNER -> Athlete.RUNNER
                    NewAthlete.AthleteType.CYCLIST -> Athlete.CYCLIST
                    NewAthlete.AthleteType.TRIATHLETE -> Athlete.TRIATHLETE
                    NewAthlete.AthleteType.DUATHLETE -> Athlete.DUATHLETE
                    NewAthlete.AthleteType.ADVENTURE_RACER -> Athlete.ADVENTURE_RACER
                    NewAthlete.AthleteType.MOUNTAIN_BIKER -> Athlete.MOUNTAIN_BIKER
                    NewAthlete.AthleteType.SWIMMER -> Athlete.SWIMMER
                    NewAthlete.AthleteType.OTHER -> Athlete.OTHER
                },
                gender = when (athlete.gender) {
                    // A missing gender is likewise sent as null.
                    null -> null
                    NewAthlete.Gender.FEMALE -> Gender.FEMALE
                    NewAthlete.Gender.MALE -> Gender.MALE
                },
                birthdate = athlete.birthdate,
                timeZone = athlete.timeZone.toString(),
                affiliateCode = "TPMAndroid",
                optIn = false
            )
        }
    }
}
