package com.valrevio.trainingpeaks.core.model.user

import org.joda.time.LocalDateTime

/**
 * The person fields a User and an AthleteSettings share, in the order AthleteSettings passes them;
 * User passes other fields in some of these places and overrides the ones it reads.
 */
open class PersonSettings(
        var firstName: String?,
        var lastName: String?,
        val userType: UserType?,
        val userName: String,
        birthDate: LocalDateTime?,
        val gender: Gender,
        var email: String?,
        flag: Boolean,
        dateFormat: String?,
        timeFormat: String?,
        autoSplit: String?,
        regionalSettings: String?,
        fingerprintGradientsEnabled: String?,
        open var personPhotoUrl: String?,
        personThumbPhotoUrl: String?,
        open val timeZone: String?,
        cultureCode: String?,
        shortByte: Short?,
        var units: UnitsType,
        open val expireDate: LocalDateTime?,
        womensCyclingGoal: String?,
        tpCyclingRank: String?,
        enableAthleteSettingUpdateEmails: Boolean,
        prMailSetting: String?,
        synthesiseQuarq: String?,
        coachComments: String?,
        firstDataLoadWarningShown: String?,
        remainingTransitions: LocalDateTime?,
        val premiumTrial: Boolean?,
        buyPowerTapPartnerId: Int
) {
    var state: String? = null

    /** Copies the person's name, email, photo and state onto another person's settings. */
    fun copyTo(person: PersonSettings) {
        person.firstName = firstName
        person.lastName = lastName
        person.email = email
        person.personPhotoUrl = personPhotoUrl
        person.state = state
    }
}
