/*
 * Extends PersonSettings with athlete-specific notification options and per-sport heart rate,
 * power and speed zones. Zone lookups return the zones whose sport type matches the requested
 * sport and fall back to the default-sport zones when none match. The add methods first drop every
 * zone with the new zone's sport type and then append the new zone. A list that starts with one
 * entry per sport type keeps that property.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.zones.ZoneSportType
import com.valrevio.tpapi.rest.user.ICalendarKeys

import org.joda.time.LocalDateTime

/**
 * Constructor parameters without val or var are only forwarded to PersonSettings.
 */
class AthleteSettings (
        val athleteId: Int,
        var athleteType: AthleteType,
        private var iCalendarKeys: ICalendarKeys?,
        var enableVirtualCoachEmails: Boolean?,
        var virtualCoachEmailHour: Short?,
        val thresholdsAutoApply: Boolean?,
        val thresholdsNotifyAthlete: Boolean?,
        val thresholdsNotifyCoach: Boolean?,
        val heartRateZones: MutableList<HeartRateZone>,
        val powerZones: MutableList<PowerZone>,
        val speedZones: MutableList<SpeedZone>,
        firstName: String?,
        lastName: String?,
        userType: UserType?,
        userName: String,
        birthDate: LocalDateTime?,
        gender: Gender,
        email: String?,
        enablePremiumEmails: Boolean,
        dateFormat: String?,
        timeFormat: String?,
        autoSplit: String?,
        regionalSettings: String?,
        fingerprintGradientsEnabled: String?,
        expireDate: LocalDateTime?,
        personPhotoUrl: String?,
        personThumbPhotoUrl: String?,
        timeZone: String?,
        cultureCode: String?,
        shortByte: Short?,
        units: UnitsType,
        womensCyclingGoal: String?,
        tpCyclingRank: String?,
        enableAthleteSettingUpdateEmails: Boolean,
        prMailSetting: String?,
        synthesiseQuarq: String?,
        coachComments: String?,
        firstDataLoadWarningShown: String?,
        remainingTransitions: LocalDateTime?,
        enableCoachFeedbackEmails: Boolean?,
        buyPowerTapPartnerId: Int
) : PersonSettings(firstName, lastName, userType, userName, birthDate, gender, email, enablePremiumEmails, dateFormat, timeFormat, autoSplit, regionalSettings, fingerprintGradientsEnabled, personPhotoUrl, personThumbPhotoUrl, timeZone, cultureCode, shortByte, units, expireDate, womensCyclingGoal, tpCyclingRank, enableAthleteSettingUpdateEmails, prMailSetting, synthesiseQuarq, coachComments, firstDataLoadWarningShown, remainingTransitions, enableCoachFeedbackEmails, buyPowerTapPartnerId) {

    // The zones that apply to a sport: its own, else the default zones.
    fun getHeartRateZonesWithZoneType(sportType: SportType): List<HeartRateZone> = heartRateZones.zonesFor(sportType)

    fun getPowerZonesWithZoneType(sportType: SportType): List<PowerZone> = powerZones.zonesFor(sportType)

    fun getSpeedZonesWithZoneType(sportType: SportType): List<SpeedZone> = speedZones.zonesFor(sportType)

    // Default-sport entries are left out of the first pass, so they are returned only as a
    // fallback. For example, if only another sport and the default sport have zones, asking for
    // this sport returns the default zones. If there are no default zones either, the result is
    // empty.
    private fun <T : WorkoutZone> List<T>.zonesFor(sportType: SportType): List<T> =
        filter { it.zoneSportType != ZoneSportType.DefaultSport && it.zoneSportType.matchingSportType == sportType }
            .ifEmpty { filter { it.zoneSportType == ZoneSportType.DefaultSport } }

    // The matching zones are collected into a separate list first and then removed one by one. The
    // new zone is appended at the end, so zone order can change on replacement.
    fun addHeartRateZone (zoneToAdd: HeartRateZone){
        val toRemove = heartRateZones
                .filter { zoneToAdd.zoneSportType == it.zoneSportType}
        for (zone in toRemove) heartRateZones.remove(zone)
        this.heartRateZones.add(zoneToAdd)
    }

    // Follows the same replace-by-sport-type rule as addHeartRateZone, applied to power zones.
    fun addPowerZone (zoneToAdd: PowerZone){
        val toRemove = powerZones
                .filter { zoneToAdd.zoneSportType == it.zoneSportType}
        for (zone in toRemove) powerZones.remove(zone)
        this.powerZones.add(zoneToAdd)
    }

    // Follows the same replace-by-sport-type rule as addHeartRateZone, applied to speed zones.
    fun addSpeedZone (zoneToAdd: SpeedZone){
        val toRemove = speedZones
                .filter { zoneToAdd.zoneSportType == it.zoneSportType}
        for (zone in toRemove) speedZones.remove(zone)
        this.speedZones.add(zoneToAdd)
    }
}
