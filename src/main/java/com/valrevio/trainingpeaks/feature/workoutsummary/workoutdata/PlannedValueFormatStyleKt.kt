/*
 * Picks display units for workout measurements and offers a shortcut that formats a FormatValue.
 * speed, pace, distance and elevation each convert a Measurement to a unit chosen by the metric
 * flag. pace and distance also take the sport into account, through paceUnit and lengthUnit.
 */
@file:JvmName("PlannedValueFormatStyleKt")

package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.models.SportsType
import java.util.Locale

/**
 * The default style uses DefaultSport and OnlyValue, and reads Locale.getDefault() again on every
 * call that omits the style.
 */
fun PlannedCompletedData.FormatValue.formatted(
    style: FormatStyle<PlannedCompletedData.FormatValue, String> = PlannedValueFormatStyle(
        SportsType.DefaultSport,
        MeasurementFormatStyleUsage.OnlyValue,
        Locale.getDefault(),
    ),
): String {
    return style.format(this)
}

fun Measurement<UnitSpeed>.speed(isMetric: Boolean): Measurement<UnitSpeed> {
    return converted(if (isMetric) UnitSpeed.kilometersPerHour else UnitSpeed.milesPerHour)
}

/**
 * paceUnit chooses the target, so Rowing with isMetric false converts to minutes per 500 yards.
 */
fun Measurement<UnitSpeed>.pace(sportsType: SportsType, isMetric: Boolean): Measurement<UnitSpeed> {
    return converted(sportsType.paceUnit(isMetric))
}

/**
 * isMetric defaults to true, so a caller that omits it always gets meters or kilometers.
 */
fun Measurement<UnitLength>.distance(
    sportsType: SportsType,
    isMetric: Boolean = true,
): Measurement<UnitLength> {
    return converted(sportsType.lengthUnit(isMetric))
}

fun Measurement<UnitLength>.elevation(isMetric: Boolean = true): Measurement<UnitLength> {
    return converted(if (isMetric) UnitLength.meters else UnitLength.feet)
}

/**
 * Only Swimming and Rowing have their own pace units; every other sport uses minutes per kilometer
 * or per mile.
 */
fun SportsType.paceUnit(isMetric: Boolean): UnitSpeed {
    return when (this) {
        SportsType.Swimming -> if (isMetric) UnitSpeed.minutesPerHectometer else UnitSpeed.minutesPer100Yards
        SportsType.Rowing -> if (isMetric) UnitSpeed.minutesPer500Meters else UnitSpeed.minutesPer500Yards
        else -> if (isMetric) UnitSpeed.minutesPerKilometer else UnitSpeed.minutesPerMile
    }
}

/**
 * Swimming and Rowing use meters or yards; other sports use kilometers or miles, so Running with
 * isMetric false gives miles.
 */
fun SportsType.lengthUnit(isMetric: Boolean): UnitLength {
    return when (this) {
        SportsType.Swimming,
        SportsType.Rowing,
        -> if (isMetric) UnitLength.meters else UnitLength.yards

        else -> if (isMetric) UnitLength.kilometers else UnitLength.miles
    }
}
