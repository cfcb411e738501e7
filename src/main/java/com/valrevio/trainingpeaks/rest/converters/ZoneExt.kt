/*
 * Converts training-zone data between the REST DTOs and the core model in both directions. Stored
 * heart rate, power and speed zones map field by field, with the sport type translated through two
 * private enum-style mappers. Results from the zone calculator become model zones tagged with the
 * default sport. Zone info objects become their request DTOs.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.trainingpeaks.core.model.user.HeartRateZone
import com.valrevio.trainingpeaks.core.model.user.PowerZone
import com.valrevio.trainingpeaks.core.model.user.SpeedZone
import com.valrevio.trainingpeaks.zones.ZoneSportType
import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.tpapi.rest.user.HeartRateZoneDto
import com.valrevio.tpapi.rest.user.PowerZoneDto
import com.valrevio.tpapi.rest.user.SpeedZoneDto
import com.valrevio.tpapi.rest.user.ZoneSportTypeDto
import com.valrevio.tpapi.rest.zone.CalculatorZoneDto
import com.valrevio.tpapi.rest.zone.HrZoneInfoDto
import com.valrevio.tpapi.rest.zone.PowerZoneInfoDto
import com.valrevio.tpapi.rest.zone.SpeedZoneInfoDto
import com.valrevio.tpapi.rest.zone.TrainingZoneCalcDataDto
import com.valrevio.trainingpeaks.zones.HRZoneInfo
import com.valrevio.trainingpeaks.zones.PowerZoneInfo
import com.valrevio.trainingpeaks.zones.SpeedZoneInfo

/**
 * Null numeric fields become 0, so a missing threshold or heart rate cannot be told apart from a
 * real zero afterwards. The zones list is passed on without conversion.
 */
fun HeartRateZoneDto.toModelHeartRateZone(): HeartRateZone = HeartRateZone(
        threshold ?: 0,
        maximumHeartRate ?: 0,
        restingHeartRate ?: 0,
        workoutTypeId.toModelZoneSportType(),
        zones
)

/**
 * Same shape as the heart rate converter but for power; a null threshold becomes 0.
 */
fun PowerZoneDto.toModelHeartRateZone(): PowerZone = PowerZone(
        threshold ?: 0,
        workoutTypeId.toModelZoneSportType(),
        zones
)

/**
 * The speed threshold is fractional, so its null default is 0.0 rather than 0.
 */
fun SpeedZoneDto.toModelHeartRateZone(): SpeedZone = SpeedZone(
        threshold ?: 0.0,
        workoutTypeId.toModelZoneSportType(),
        zones
)

/**
 * Maps each sport constant to the one with the same name. The when is an expression with no else
 * branch, so adding a constant to the DTO type without a branch here stops compilation.
 */
private fun ZoneSportTypeDto.toModelZoneSportType(): ZoneSportType = when (this) {
    ZoneSportTypeDto.DefaultSport -> ZoneSportType.DefaultSport
    ZoneSportTypeDto.Run -> ZoneSportType.Run
    ZoneSportTypeDto.Bike -> ZoneSportType.Bike
    ZoneSportTypeDto.Swim -> ZoneSportType.Swim
    ZoneSportTypeDto.Brick -> ZoneSportType.Brick
    ZoneSportTypeDto.CrossTrain -> ZoneSportType.CrossTrain
    ZoneSportTypeDto.Race -> ZoneSportType.Race
    ZoneSportTypeDto.DayOff -> ZoneSportType.DayOff
    ZoneSportTypeDto.MountainBike -> ZoneSportType.MountainBike
    ZoneSportTypeDto.Strength -> ZoneSportType.Strength
    ZoneSportTypeDto.Custom -> ZoneSportType.Custom
    ZoneSportTypeDto.CrossCountrySki -> ZoneSportType.CrossCountrySki
    ZoneSportTypeDto.Rowing -> ZoneSportType.Rowing
    ZoneSportTypeDto.Other -> ZoneSportType.Other
    ZoneSportTypeDto.Walk -> ZoneSportType.Walk
}

/**
 * The threshold comes from the calculator's lactateThreshold, not from hrZoneInfo.LTHR. Only the
 * maximum and resting rates are taken from the passed info. The sport is always DefaultSport.
 */
fun TrainingZoneCalcDataDto.toModelHeartRateZone(hrZoneInfo: HRZoneInfo): HeartRateZone = HeartRateZone(
        threshold = lactateThreshold,
        maximumHeartRate = hrZoneInfo.maxHR,
        restingHeartRate = hrZoneInfo.restingHR,
        workoutTypeId = ZoneSportType.DefaultSport,
        zones = zones.map { it.toModelZone() })

/**
 * The power threshold also reads the lactateThreshold field, and the sport is fixed to
 * DefaultSport.
 */
fun TrainingZoneCalcDataDto.toModelPowerZone(): PowerZone = PowerZone(
        threshold = lactateThreshold,
        workoutTypeId = ZoneSportType.DefaultSport,
        zones = zones.map { it.toModelZone() })

/**
 * Unlike the heart rate and power converters, this one reads thresholdSpeed.
 */
fun TrainingZoneCalcDataDto.toModelSpeedZone(): SpeedZone = SpeedZone(
        threshold = thresholdSpeed,
        workoutTypeId = ZoneSportType.DefaultSport,
        zones = zones.map { it.toModelZone() })

/**
 * Builds each zone from the Double forms of the calculator's bounds, keeping the label.
 */
private fun CalculatorZoneDto.toModelZone() = Zone(label = label,
        maximum = maximumAsDouble,
        minimum = minimumAsDouble)

fun HRZoneInfo.toApiHrZoneInfo() = HrZoneInfoDto(LTHR, maxHR, restingHR, zoneType)
/**
 * If ltPower is a floating type, toInt drops the fraction, so 250.9 is sent as 250.
 */
fun PowerZoneInfo.toApiPowerZoneInfo() = PowerZoneInfoDto(ltPower.toInt(), zoneType)
fun SpeedZoneInfo.toApiSpeedZoneInfo() = SpeedZoneInfoDto(speed, distance, zoneType)

/**
 * Keeps list order and size, and an empty list yields an empty list.
 */
fun List<HeartRateZone>.toApiHeartRateZones(): List<HeartRateZoneDto> = map { it.toApiHeartRateZone() }

/**
 * Reverse of the DTO-to-model converter. No null defaults are applied in this direction.
 */
fun HeartRateZone.toApiHeartRateZone(): HeartRateZoneDto = HeartRateZoneDto(
        threshold,
        maximumHeartRate,
        restingHeartRate,
        zoneSportType.toApiZoneSportType(),
        zones
)

fun List<PowerZone>.toApiPowerZones(): List<PowerZoneDto> = map { it.toApiPowerZone() }

fun PowerZone.toApiPowerZone(): PowerZoneDto = PowerZoneDto(
        threshold,
        zoneSportType.toApiZoneSportType(),
        zones
)

fun List<SpeedZone>.toApiSpeedZones(): List<SpeedZoneDto> = map { it.toApiSpeedZone() }

fun SpeedZone.toApiSpeedZone(): SpeedZoneDto = SpeedZoneDto(
        threshold,
        zoneSportType.toApiZoneSportType(),
        zones
)

/**
 * Inverse of the mapper above, so a sport type survives a round trip unchanged. The same
 * compile-time exhaustiveness applies to the model type.
 */
private fun ZoneSportType.toApiZoneSportType(): ZoneSportTypeDto = when (this) {
    ZoneSportType.DefaultSport -> ZoneSportTypeDto.DefaultSport
    ZoneSportType.Run -> ZoneSportTypeDto.Run
    ZoneSportType.Bike -> ZoneSportTypeDto.Bike
    ZoneSportType.Swim -> ZoneSportTypeDto.Swim
    ZoneSportType.Brick -> ZoneSportTypeDto.Brick
    ZoneSportType.CrossTrain -> ZoneSportTypeDto.CrossTrain
    ZoneSportType.Race -> ZoneSportTypeDto.Race
    ZoneSportType.DayOff -> ZoneSportTypeDto.DayOff
    ZoneSportType.MountainBike -> ZoneSportTypeDto.MountainBike
    ZoneSportType.Strength -> ZoneSportTypeDto.Strength
    ZoneSportType.Custom -> ZoneSportTypeDto.Custom
    ZoneSportType.CrossCountrySki -> ZoneSportTypeDto.CrossCountrySki
    ZoneSportType.Rowing -> ZoneSportTypeDto.Rowing
    ZoneSportType.Other -> ZoneSportTypeDto.Other
    ZoneSportType.Walk -> ZoneSportTypeDto.Walk
}
