/*
 * Models an athlete whose name, email, type, photo and expiry fields can be refreshed from
 * AthleteSettings. Assigning settings copies those values into the athlete. withSettings does the
 * same but returns the athlete, so it can be chained after construction.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.common.models.data.user.PoolLengthSettings
import org.joda.time.LocalDateTime

class Athlete (
        val athleteId: Int,
        private val userName: String,
        var firstName: String?,
        var lastName: String?,
        private var email: String?,
        var athleteType: AthleteType,
        var userType: UserType,
        var personPhotoUrl: String?,
        val coachedBy: Int?,
        private var expireOn: LocalDateTime?
) {

    var bikeEquipment: List<EquipmentItem>? = null
    var groupId: Int = 0
    var shoeEquipment: List<EquipmentItem>? = null
    var poolLengthSettings: PoolLengthSettings? = null
    /**
     * True when a coach has this athlete.
     */
    fun isCoached(): Boolean = coachedBy != null

    /**
     * Joins first and last name with a space between them. A null first name becomes empty, so an
     * athlete with only a last name gets it with a leading space. Two nulls give an empty string.
     */
    fun getAthleteName(): String {
        val sb = StringBuilder()
        sb.append(this.firstName ?: "")
        sb.append(if(lastName != null) " $lastName" else "" )
        return sb.toString()
    }

    /**
     * Every user type except LogOnlySelfCoached counts as premium.
     */
    fun isPremium(): Boolean = userType != UserType.LogOnlySelfCoached

    /**
     * Non-null settings overwrite these fields even where the setting's own value is null, which
     * clears the athlete's value. Assigning null only clears the stored settings and leaves the
     * other fields as they were.
     */
    var settings: AthleteSettings? = null
        set(value) { field = if (value != null) {
            firstName = value.firstName
            lastName = value.lastName
            email = value.email
            athleteType = value.athleteType
            personPhotoUrl = value.personPhotoUrl
            expireOn = value.expireDate
            // Only userType is guarded, so a null userType in the settings keeps the athlete's
            // current one.
            if (value.userType != null) userType = value.userType!!
            value
        } else value}

    fun withSettings(settings: AthleteSettings): Athlete {
        this.settings = settings
        return this
    }


}
