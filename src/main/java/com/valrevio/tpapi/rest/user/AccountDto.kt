/*
 * Account flags read from JSON. The booleans default to false when the JSON leaves them out, while
 * a lateinit field that was never set throws when read.
 */
package com.valrevio.tpapi.rest.user

class AccountDto {
    lateinit var accessGroupIds: List<Int>
        private set
    lateinit var coachType: CoachType
        private set
    var isAthlete: Boolean = false
        private set
    var isCoached: Boolean = false
        private set
    var isPremium: Boolean = false
        private set
    lateinit var userType: UserTypeDto
        private set
}
