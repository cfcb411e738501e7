/*
 * Models a user: profile fields go up to PersonSettings, while User keeps its id, account status,
 * settings, athletes, age and marketing consent. Role checks and customerType combine userType and
 * premiumTrial with userSettings.account, and getLayoutForSportType reads the per-sport layouts
 * from userSettings.workoutSettings. Assigning athleteGroups places every athlete in a group and
 * sets its groupId, so it relies on athletes, which is fixed at construction.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.AccountStatus
import com.valrevio.common.models.data.athletelist.AthleteGroup
import com.valrevio.trainingpeaks.workout.model.SportType
import org.joda.time.LocalDateTime

class User(val userId: Int,
           val accountStatus: AccountStatus,
           val userSettings: UserSettings,
           val athletes: List<Athlete>,
           firstName: String?,
           lastName: String?,
           userType: UserType?,
           userName: String,
           birthDate: LocalDateTime?,
           gender: Gender,
           email: String?,
           isVerified: Boolean,
           phone: String?,
           address1: String?,
           address2: String?,
           city: String?,
           state: String?,
           postalCode: String?,
           country: String?,
           locale: String?,
           culture: String?,
           height: Short?,
           units: UnitsType,
           createDate: LocalDateTime?,
           avatarUrl: String?,
           bio: String?,
           isPublic: Boolean,
           facebookId: String?,
           twitterId: String?,
           googleId: String?,
           referralCode: String?,
           lastLogin: LocalDateTime?,
           premiumTrial: Boolean?,
           dataVersion: Int,
           val age: Int?,
           val allowMarketingEmails: Boolean,
           val userIdentifierHash: String?) : PersonSettings(firstName, lastName, userType, userName, birthDate, gender, email, isVerified, phone,
        address1, address2, city, state, postalCode, country, locale, culture, height, units, createDate, avatarUrl, bio, isPublic, facebookId, twitterId,
        googleId, referralCode, lastLogin, premiumTrial, dataVersion) {

    // In PersonSettings' places for these the user passes its postal code, locale and creation date.
    override var personPhotoUrl: String? = avatarUrl
    // timeZone starts null because the constructor never sets it.
    override var timeZone: String? = null
    // birthday and country are User's own fields, set once from the constructor's birthDate and
    // country; assigning them later does not change the values already passed to PersonSettings.
    var birthday: LocalDateTime? = birthDate
    var country: String? = country
    // expireDate is a val fixed at null, so it is always null for a User.
    override val expireDate: LocalDateTime? = null

    val created: LocalDateTime? = createDate

    // Each athlete joins the group that lists it, or group 0 when none does
    var athleteGroups: Map<Int, AthleteGroup> = mapOf()
        set(value) {
            field = value
            athletes.forEach {
                // find takes the first group whose athleteIds contains the id, so an athlete
                // listed twice goes to the earlier group in map order. With no match, value[0]!!
                // needs a group under key 0 or it throws NullPointerException; for example,
                // athlete 7 listed nowhere goes to group 0.
                val grp = value.values.find { g -> g.athleteIds.contains(it.athleteId) } ?: value[0]!!
                // groupId is written on the same Athlete objects held in athletes, so the change
                // shows wherever those objects are referenced.
                it.groupId = grp.id
                grp.addAthlete(it)
            }
        }


    /**
     * First and last name, whichever are set, joined by a space.
     */
    fun getDisplayName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    // Role answers come from userSettings.account, not from userType.
    fun isCoach(): Boolean {
        return userSettings.account.isCoach()
    }

    fun isAthlete(): Boolean {
        return userSettings.account.isAthlete
    }

    // Premium means any userType other than LogOnlySelfCoached; a null userType also counts as
    // premium, since null != LogOnlySelfCoached.
    fun isPremium(): Boolean {
        return userType != UserType.LogOnlySelfCoached
    }

    // A null premiumTrial counts as no trial.
    val isOnTrial: Boolean get() = premiumTrial ?: false

    /** An athlete without premium. */
    val isBasicAthlete: Boolean get() = isAthlete() && !isPremium()

    val isCoachedAthlete: Boolean get() = userSettings.account.isCoached
    // The user routes carry no linked-device state, so no user counts as synced with a watch.
    val isGarminSynced: Boolean get() = false

    // Returns the first athlete with a matching id, or null when none matches or the list is
    // empty.
    fun getAthlete(athleteId: Int) : Athlete? {
        return athletes.find { it.athleteId == athleteId  }
    }

    val customerType: CustomerType get() {

        // A null userType is treated as LogOnlySelfCoached here, so null, not coached and no trial
        // gives BasicAthlete.
        val uType = this.userType ?: UserType.LogOnlySelfCoached
        val coached = userSettings.account.isCoached
        val isPremiumTrial = this.premiumTrial ?: false

        // Every row above PremiumTrial requires no trial, so a trial user of any userType gets
        // PremiumTrial or PremiumTrialCoached by the coached flag. Combinations with no row, such
        // as CoachedAthlete not coached without trial, or Unspecified without trial, fall to else
        // and give BasicAthlete.
        return when {
            uType == UserType.LogOnlySelfCoached && !coached && !isPremiumTrial -> CustomerType.BasicAthlete
            uType == UserType.LogOnlySelfCoached && coached && !isPremiumTrial -> CustomerType.BasicAthleteCoached
            uType == UserType.SelfCoachedAthlete && !coached && !isPremiumTrial -> CustomerType.SelfPaidPremiumAthlete
            uType == UserType.SelfCoachedAthlete && coached && !isPremiumTrial -> CustomerType.SelfPaidPremiumCoached
            uType == UserType.CoachedAthlete && coached && !isPremiumTrial -> CustomerType.PremiumCoached
            uType == UserType.PaidCoach && !coached && !isPremiumTrial -> CustomerType.Coach
            uType == UserType.DemoCoach && !coached && !isPremiumTrial -> CustomerType.CoachLead
            !coached && isPremiumTrial -> CustomerType.PremiumTrial
            coached && isPremiumTrial -> CustomerType.PremiumTrialCoached
            else -> CustomerType.BasicAthlete
        }
    }

    // The when has no else, so it must cover every SportType; a new sport needs its own branch and
    // layout list here.
    fun getLayoutForSportType(sportType: SportType): List<WorkoutDataType> = when (sportType) {
        SportType.Run -> userSettings.workoutSettings.layout.run
        SportType.Bike -> userSettings.workoutSettings.layout.bike
        SportType.Swim -> userSettings.workoutSettings.layout.swim
        SportType.Brick -> userSettings.workoutSettings.layout.brick
        SportType.CrossTrain -> userSettings.workoutSettings.layout.xtrain
        SportType.Race -> userSettings.workoutSettings.layout.race
        SportType.DayOff -> userSettings.workoutSettings.layout.dayOff
        SportType.MountainBike -> userSettings.workoutSettings.layout.mtb
        SportType.Strength -> userSettings.workoutSettings.layout.strength
        SportType.Custom -> userSettings.workoutSettings.layout.custom
        SportType.CrossCountrySki -> userSettings.workoutSettings.layout.xcSki
        SportType.Rowing -> userSettings.workoutSettings.layout.rowing
        SportType.Other -> userSettings.workoutSettings.layout.other
        SportType.Walk -> userSettings.workoutSettings.layout.walk
    }
}
