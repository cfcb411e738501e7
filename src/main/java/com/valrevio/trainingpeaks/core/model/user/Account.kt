/*
 * Holds a user's account flags and derives coach status from the coach type.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.CoachType

class Account(
        private val userType: UserType,
        private val isPremium: Boolean,
        val isAthlete: Boolean,
        val isCoached: Boolean,
        private val coachType: CoachType,
        private val accessGroupIds: List<Int>
) {
    /**
     * Any coach type other than NotACoach counts as a coach.
     */
    fun isCoach(): Boolean = coachType != CoachType.NotACoach
}
