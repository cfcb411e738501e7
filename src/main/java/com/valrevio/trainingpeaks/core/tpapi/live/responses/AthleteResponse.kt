/*
 * Describes the athlete record the live API returns, decoded with kotlinx.serialization: the photo
 * URL goes through URISerializer, and each nested enum goes through its own named serializer.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import com.valrevio.trainingpeaks.core.common.URISerializer
import java.net.URI
import kotlinx.serialization.Serializable

/**
 * The expireOn field is kept as an unparsed string, and coachedBy as a bare integer.
 */
@Serializable
internal data class AthleteResponse(
    val athleteId: Int,
    val userName: String,
    val firstName: String?,
    val lastName: String?,
    val athleteType: AthleteTypeResponse,
    val userType: UserTypeResponse,
    @Serializable(with = URISerializer::class)
    val personPhotoUrl: URI?,
    val coachedBy: Int?,
    val expireOn: String?
) {
    // AthleteType enum values
    @Suppress("UNUSED")
    @Serializable(with = AthleteTypeResponseSerializer::class)
    enum class AthleteTypeResponse {
        /**
         * Keep the declaration order as is, because AthleteTypeResponseSerializer decodes these
         * entries.
         */
        UNDEFINED, SWIMMER, RUNNER, DUATHLETE,
        TRIATHLETE, OTHER, CYCLIST, MTB,
        ADVENTURERACER, CLIMBER, WEIGHTLOSS
    }

    // UserType enum values
    @Suppress("UNUSED")
    @Serializable(with = UserTypeResponseSerializer::class)
    enum class UserTypeResponse {
        /**
         * UserTypeResponseSerializer decodes these entries.
         */
        UNSPECIFIED, COACH, PAID_COACH, TRAINING_PLAN,
        SELF_COACH, DEMO_COACH, LOG_ONLY_SELF_COACH
    }
}
