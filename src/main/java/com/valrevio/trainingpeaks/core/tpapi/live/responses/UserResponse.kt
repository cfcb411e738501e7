/*
 * Models the user record returned by the live API, decoded with kotlinx.serialization. Dates, the
 * photo URL, user type and units are routed through dedicated serializers instead of default
 * handling.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import com.valrevio.trainingpeaks.core.common.URISerializer
import java.net.URI
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Non-nullable fields such as language, lastLogon, userName and userIdentifierHash must be present
 * in the JSON and non-null, or decoding fails. Nullable ones may hold JSON null.
 */
@Serializable
internal data class UserResponse(
    val userId: Int,
    val athletes: List<AthleteResponse>,
    val accountSettingsId: Int,
    val address: String?,
    val address2: String?,
    val affiliateId: Int?,
    val age: Int?,
    val allowMarketingEmails: Boolean,
    @Serializable(LocalDateTimeIso8601Serializer::class) val birthday: LocalDateTime?,
    val cellPhone: String?,
    val city: String?,
    val country: String?,
    // IMPORTANT: NULL TOLERANT
    val created: String?,
    val dateFormat: String?,
    // IMPORTANT: NULL TOLERANT
    val email: String?,
    val expireDate: String?,
    val firstName: String?,
    val fullName: String?,
    // IMPORTANT: NULL TOLERANT
    val gender: GenderResponse?,
    val isAthlete: Boolean,
    val isEmailVerified: Boolean,
    val language: String,
    val lastLogon: String,
    val lastName: String?,
    val latitude: String?,
    val longitude: String?,
    val numberOfVisits: Int,
    val personId: Int,
    @Serializable(URISerializer::class)
    val personPhotoUrl: URI?,
    val phone: String?,
    val premiumTrial: Boolean?,
    val premiumTrialDaysRemaining: Int?,
    val state: String?,
    val timeZone: String?,
    val units: UnitsType,
    val userIdentifierHash: String,
    val userName: String,
    @Serializable(UserTypeResponseSerializer::class)
    val userType: AthleteResponse.UserTypeResponse,
    val zipCode: String?
) {
    /**
     * Gender arrives as a one-letter code, so "m" maps to MALE and "f" to FEMALE. With a default
     * Json configuration, any other string fails decoding.
     */
    @Serializable
    enum class GenderResponse {
        @SerialName("m")
        MALE,
        @SerialName("f")
        FEMALE
    }

    /**
     * Wire values for units are defined by UnitsTypeSerializer, not by these constant names.
     */
    @Serializable(UnitsTypeSerializer::class)
    enum class UnitsType { NONE, IMPERIAL, SI }
}
