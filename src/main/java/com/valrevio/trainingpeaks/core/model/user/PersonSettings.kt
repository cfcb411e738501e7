package com.valrevio.trainingpeaks.core.model.user

import org.joda.time.LocalDateTime

/**
 * The person fields a User and an AthleteSettings share, in the order both pass them.
 */
open class PersonSettings(
        val firstName: String?,
        val lastName: String?,
        val userType: UserType?,
        val userName: String,
        birthDate: LocalDateTime?,
        val gender: Gender,
        val email: String?,
        flag: Boolean,
        dateFormat: String?,
        timeFormat: String?,
        autoSplit: String?,
        regionalSettings: String?,
        fingerprintGradientsEnabled: String?,
        val personPhotoUrl: String?,
        personThumbPhotoUrl: String?,
        val timeZone: String?,
        cultureCode: String?,
        shortByte: Short?,
        val units: UnitsType,
        val expireDate: LocalDateTime?,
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
)
