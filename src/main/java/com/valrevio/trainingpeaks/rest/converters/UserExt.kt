/*
 * Turns the API's user DTOs into the app's model types. toModelUser unwraps UserWrapper and builds
 * a User, passing settings, athletes, user type, gender and units through the private helpers
 * here. toModelAthleteSettings and toModelEquipmentItem do the same for their own DTOs. Every
 * model constructor is called with positional arguments. Missing lists, settings and units are
 * replaced with defaults, while some fields, such as userType on User, stay null.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.equipment.EquipmentItemDto
import com.valrevio.tpapi.rest.user.AccountDto
import com.valrevio.tpapi.rest.user.AthleteDto
import com.valrevio.tpapi.rest.user.AthleteSettingsDto
import com.valrevio.tpapi.rest.user.LayoutDto
import com.valrevio.tpapi.rest.user.UserDto
import com.valrevio.tpapi.rest.user.UserSettingsDto
import com.valrevio.tpapi.rest.user.UserTypeDto
import com.valrevio.tpapi.rest.user.UserWrapper
import com.valrevio.trainingpeaks.core.model.user.Account
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings
import com.valrevio.trainingpeaks.core.model.user.AthleteType
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem
import com.valrevio.trainingpeaks.core.model.user.Gender
import com.valrevio.trainingpeaks.core.model.user.Layout
import com.valrevio.trainingpeaks.core.model.user.MetricSetting
import com.valrevio.trainingpeaks.core.model.user.UnitsType
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.model.user.UserSettings
import com.valrevio.trainingpeaks.core.model.user.UserType
import com.valrevio.trainingpeaks.core.model.user.WorkoutSettings
import com.valrevio.tpapi.rest.user.AccountStatus

/**
 * with(user) makes the wrapped user the receiver, so the bare names below read its fields rather
 * than UserWrapper's.
 */
internal fun UserWrapper.toModelUser(): User = with(user) {
    // The order of the arguments must match User's constructor. A null accountStatus becomes
    // AccountStatus(0), null athletes become an empty list, and null units become
    // SystemInternationale. Gender "F" or "female" gives Female; "m", any other text or null gives
    // Male.
    User(
        userId,
        accountStatus ?: AccountStatus(0),
        settings.toModelUserSettings(),
        athletes.orEmpty().map { it.toModelAthlete() },
        firstName,
        lastName,
        userType?.toModelUserType(),
        userName,
        birthday,
        gender.toModelGender(),
        email,
        isEmailVerified,
        phone,
        address,
        address2,
        city,
        state,
        zipCode,
        country,
        language,
        null,
        height,
        units?.toModelUnits() ?: UnitsType.SystemInternationale,
        created,
        personPhotoUrl,
        bio,
        isPublic,
        facebookId,
        twitterId,
        googleId,
        referralCode,
        lastLogon,
        premiumTrial,
        dataVersion,
        age,
        allowMarketingEmails,
        userIdentifierHash
    )
}

/**
 * A user without settings gets an athlete account of the user's type, no affiliate, the calendar
 * defaults and empty layouts.
 */
private fun UserSettingsDto?.toModelUserSettings(): UserSettings = UserSettings(
    this?.account?.toModelAccount() ?: Account(UserType.Unspecified, false, true, false,
        com.valrevio.tpapi.rest.user.CoachType.NotACoach, emptyList()),
    this?.calendar ?: com.valrevio.tpapi.rest.user.CalendarSettings(true, true, true, true, true, false,
        emptyList(), null, emptyList(), emptyList()),
    this?.affiliate ?: com.valrevio.tpapi.rest.user.Affiliate("", true, 0),
    WorkoutSettings(this?.workout?.layout.toModelLayout()),
    this?.metrics.orEmpty().map { MetricSetting(it.type) }
)

/**
 * Copies coachType and accessGroupIds unchanged; only userType is converted, by name.
 */
private fun AccountDto.toModelAccount() =
    Account(userType.toModelUserType(), isPremium, isAthlete, isCoached, coachType, accessGroupIds)

/**
 * A null layout, or a null list for any one sport, becomes an empty list. The fourteen lists are
 * positional, so a change in the order of Layout's parameters would silently swap sports.
 */
private fun LayoutDto?.toModelLayout() = Layout(
    this?.swim.orEmpty(), this?.bike.orEmpty(), this?.run.orEmpty(), this?.brick.orEmpty(),
    this?.xtrain.orEmpty(), this?.race.orEmpty(), this?.dayOff.orEmpty(), this?.mtb.orEmpty(),
    this?.strength.orEmpty(), this?.custom.orEmpty(), this?.xcSki.orEmpty(), this?.rowing.orEmpty(),
    this?.walk.orEmpty(), this?.other.orEmpty()
)

/**
 * Here a missing userType becomes UserType.Unspecified, whereas toModelUser leaves it null. An
 * athleteType of 2, for example, maps to the third AthleteType constant.
 */
private fun AthleteDto.toModelAthlete() = Athlete(
    athleteId,
    userName,
    firstName,
    lastName,
    email,
    athleteType.toModelAthleteType(),
    userType?.toModelUserType() ?: UserType.Unspecified,
    personPhotoUrl,
    coachedBy,
    expireOn
)

/**
 * Null zone lists become empty, mutable ArrayLists, and null units fall back to
 * SystemInternationale, as they do for User.
 */
internal fun AthleteSettingsDto.toModelAthleteSettings() = AthleteSettings(
    athleteId,
    athleteType.toModelAthleteType(),
    iCalendarKeys,
    enableVirtualCoachEmails,
    virtualCoachEmailHour,
    thresholdsAutoApply,
    thresholdsNotifyAthlete,
    thresholdsNotifyCoach,
    heartRateZones.orEmpty().mapTo(ArrayList()) { it.toModelHeartRateZone() },
    powerZones.orEmpty().mapTo(ArrayList()) { it.toModelHeartRateZone() },
    speedZones.orEmpty().mapTo(ArrayList()) { it.toModelHeartRateZone() },
    firstName,
    lastName,
    userType?.toModelUserType(),
    userName,
    birthday,
    gender.toModelGender(),
    email,
    enablePremiumEmails,
    dateFormat,
    timeFormat,
    autoSplit,
    regionalSettings,
    fingerprintGradientsEnabled,
    expireDate,
    personPhotoUrl,
    personThumbPhotoUrl,
    timeZone,
    cultureCode,
    null,
    units?.toModelUnits() ?: UnitsType.SystemInternationale,
    womensCyclingGoal,
    tpCyclingRank,
    enableAthleteSettingUpdateEmails,
    prMailSetting,
    synthesiseQuarq,
    coachComments,
    firstDataLoadWarningShown,
    remainingTransitions,
    enableCoachFeedbackEmails,
    buyPowerTapPartnerId
)

/**
 * Copies the five fields in the order of EquipmentItem's constructor.
 */
internal fun EquipmentItemDto.toModelEquipmentItem() = EquipmentItem(equipmentId, type, name, retired, retiredDate)

/**
 * Uses valueOf by name, which throws IllegalArgumentException when UserType has no constant with
 * that name; the throw ends the whole conversion that called it.
 */
private fun UserTypeDto.toModelUserType() = UserType.valueOf(name)

/** The API numbers athlete types in the order AthleteType declares them; unknown numbers are Undefined. */
private fun Int.toModelAthleteType() = AthleteType.values().getOrElse(this) { AthleteType.Undefined }

/** The API sends the first letter ("f" or "m") or the whole word. */
private fun String?.toModelGender() = if (this != null && startsWith("f", ignoreCase = true)) Gender.Female else Gender.Male
