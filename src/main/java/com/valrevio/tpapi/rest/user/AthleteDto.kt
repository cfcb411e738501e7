package com.valrevio.tpapi.rest.user

import org.joda.time.LocalDateTime

/** One athlete a user sees; athleteType is the number of the athlete's type. */
class AthleteDto(
    val athleteId: Int,
    val userName: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val athleteType: Int,
    val userType: UserTypeDto?,
    val personPhotoUrl: String?,
    val coachedBy: Int?,
    val expireOn: LocalDateTime?
)
