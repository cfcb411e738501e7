package com.valrevio.trainingpeaks.expiredathletes.model

import org.joda.time.LocalDateTime

/** An athlete of the coach whose account has expired or is about to, as an expiring-athletes notification lists it. */
data class ExpiredAthlete(
    val athleteId: Int = 0,
    val username: String? = null,
    val userType: Int = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val expireDate: LocalDateTime? = null,
    val photoUrl: String? = null
)
