package com.valrevio.tpapi.rest.user

import org.joda.time.LocalDateTime

/** The signed-in user with the athletes the user sees and the user's settings. */
class UserDto(
    val userId: Int,
    val athletes: List<AthleteDto>?,
    val settings: UserSettingsDto?,
    val firstName: String?,
    val lastName: String?,
    val userType: UserTypeDto?,
    val userName: String,
    val birthday: LocalDateTime?,
    val gender: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val phone: String?,
    val address: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
    val language: String?,
    val timeZone: String?,
    val height: Short?,
    val units: UnitsTypeDto?,
    val created: LocalDateTime?,
    val personPhotoUrl: String?,
    val bio: String?,
    val isPublic: Boolean,
    val facebookId: String?,
    val twitterId: String?,
    val googleId: String?,
    val referralCode: String?,
    val lastLogon: LocalDateTime?,
    val premiumTrial: Boolean?,
    val dataVersion: Int,
    val age: Int?,
    val allowMarketingEmails: Boolean,
    val userIdentifierHash: String?
)
