/*
 * Turns raw meters, kilograms and meters per second into either plain numbers or locale-formatted
 * text in metric or imperial units, with isMetric choosing kilometers, kilograms or kilometers per
 * hour over miles, pounds or miles per hour. Int and Double inputs are wrapped in a UnitOf object
 * and passed to the matching UnitOf extension, which does the conversion. The text variants build
 * a fresh ICU NumberFormat on each call to fix the fraction digits, then hand it to a SHORT-width
 * MeasureFormat so the unit label is abbreviated. No state is shared between calls.
 */
package com.valrevio.trainingpeaks.core.components

import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.digidemic.unitof.UnitOf
import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import java.util.Locale

/**
 * The Int meters are widened to Double and the default locale is used. For example, 1609 with
 * isMetric false and 0 digits converts to about 1.0 mile and is formatted with no decimals.
 */
inline fun Int.localizedDistance(isMetric: Boolean, fractionDigits: Int = 0): String {
    return UnitOf.Length().fromMeters(this.toDouble()).localizedDistance(
        isMetric = isMetric,
        fractionDigits = fractionDigits
    )
}

inline fun Double.localizedDistance(isMetric: Boolean, fractionDigits: Int = 0): String =
    UnitOf.Length().fromMeters(this).localizedDistance(isMetric = isMetric, fractionDigits = fractionDigits)

fun UnitOf.Length.localizedDistance(
    isMetric: Boolean,
    fractionDigits: Int = 0,
    locale: Locale = Locale.getDefault()
): String {
    val formatter = NumberFormat.getInstance(locale)
    // Setting the minimum and maximum to the same count pins the number of decimals, so 5000 m
    // with one digit shows 5.0 rather than 5.
    formatter.maximumFractionDigits = fractionDigits
    formatter.minimumFractionDigits = fractionDigits

    val measurement = if (isMetric) {
        Measure(this.toKilometers(), MeasureUnit.KILOMETER)
    } else {
        Measure(this.toMiles(), MeasureUnit.MILE)
    }

    // The formatter passed in controls only the number, and SHORT width makes ICU add the
    // abbreviated unit for the locale.
    return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT, formatter)
        .formatMeasures(measurement)
}

inline fun Double.localizedDistanceValue(isMetric: Boolean): Float =
    UnitOf.Length().fromMeters(this).localizedDistanceValue(isMetric = isMetric)
inline fun Int.localizedDistanceValue(isMetric: Boolean): Float =
    UnitOf.Length().fromMeters(this.toDouble()).localizedDistanceValue(isMetric = isMetric)
/**
 * A fresh Length is rebuilt from this value's meters before converting, and the Double is narrowed
 * to Float. For example, 5000 m metric gives 5.0f.
 */
fun UnitOf.Length.localizedDistanceValue(isMetric: Boolean): Float {
    return (if (isMetric) {
        UnitOf.Length().fromMeters(this.toMeters()).toKilometers()
    } else {
        UnitOf.Length().fromMeters(this.toMeters()).toMiles()
    }).toFloat()
}


@Suppress("unused")
fun Measurement<UnitLength>.localizedDistanceValue(isMetric: Boolean): Double {
    return if (isMetric) {
        converted(to = UnitLength.kilometers).value
    } else {
        converted(to = UnitLength.miles).value
    }
}

/**
 * This returns only the number, with no unit label, and defaults to one decimal. For example,
 * 12340 m metric gives 12.3 in an English locale.
 */
fun UnitOf.Length.localizedDistanceValueString(
    isMetric: Boolean,
    fractionDigits: Int = 1,
    locale: Locale = Locale.getDefault(),
): String {
    val formatter = NumberFormat.getInstance(locale)
    formatter.maximumFractionDigits = fractionDigits
    formatter.minimumFractionDigits = fractionDigits

    return formatter.format(
        if (isMetric) {
            toKilometers()
        } else {
            toMiles()
        }
    )
}

/**
 * This is a raw conversion with no rounding or formatting.
 */
inline fun Double.metersToMiles(): Double =
    UnitOf.Length().fromMeters(this).toMiles()

@Suppress("unused")
inline fun Double.milesToMeters(): Double =
    UnitOf.Length().fromMiles(this).toMeters()

/**
 * The receiver is in kilograms, and one decimal is the default here, where distance defaults to
 * none.
 */
inline fun Double.localizedMass(
    isMetric: Boolean,
    fractionDigits: Int = 1
): String {
    return UnitOf.Mass().fromKilograms(this)
        .localizedMass(isMetric, fractionDigits = fractionDigits)
}

fun UnitOf.Mass.localizedMass(
    isMetric: Boolean,
    fractionDigits: Int = 1,
    locale: Locale = Locale.getDefault()
): String {
    // As with distance, equal minimum and maximum fix the decimal count, so 70 kg shows 70.0.
    val formatter = NumberFormat.getInstance(locale)
    formatter.maximumFractionDigits = fractionDigits
    formatter.minimumFractionDigits = fractionDigits

    val measurement = if (isMetric) {
        Measure(this.toKilograms(), MeasureUnit.KILOGRAM)
    } else {
        Measure(this.toPounds(), MeasureUnit.POUND)
    }

    return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT, formatter)
        .formatMeasures(measurement)
}

/**
 * This returns the unrounded number, so 70 kg imperial gives about 154.32.
 */
inline fun UnitOf.Mass.localizedMassValue(isMetric: Boolean): Double {
    return if (isMetric) this.toKilograms() else this.toPounds()
}

/**
 * The fractionDigits value is passed by position into localizedSpeed's maximumFractionDigits
 * parameter.
 */
inline fun Double.localizedSpeed(
    isMetric: Boolean,
    fractionDigits: Int = 0,
    locale: Locale = Locale.getDefault()
): String =
    UnitOf.Speed().fromMetersPerSecond(this).localizedSpeed(isMetric, fractionDigits, locale)

inline fun Double.localizedSpeedValue(isMetric: Boolean): Double =
    UnitOf.Speed().fromMetersPerSecond(this).localizedSpeedValue(isMetric = isMetric)

/**
 * For example, 10 m/s gives 36 km/h when metric and about 22.37 mph otherwise.
 */
fun UnitOf.Speed.localizedSpeedValue(isMetric: Boolean): Double {
    return if (isMetric) {
        this.toKilometersPerHour()
    } else {
        this.toMilesPerHour()
    }
}

inline fun UnitOf.Speed.localizedSpeedValueString(
    isMetric: Boolean,
    fractionDigits: Int = 0,
    locale: Locale = Locale.getDefault(),
): String {
    val formatter = NumberFormat.getInstance(locale)
    formatter.minimumFractionDigits = fractionDigits
    formatter.maximumFractionDigits = fractionDigits
    // The converted speed is narrowed to Float before formatting, and equal minimum and maximum
    // force exactly fractionDigits decimals.
    return formatter.format(
        if (isMetric) {
            this.toKilometersPerHour()
        } else {
            this.toMilesPerHour()
        }.toFloat()
    )
}

fun UnitOf.Speed.localizedSpeed(
    isMetric: Boolean,
    maximumFractionDigits: Int = 0,
    locale: Locale = Locale.getDefault()
): String {

    val formatter = NumberFormat.getInstance(locale)
    // Only the maximum is set and the minimum stays at the formatter's default, so trailing zeros
    // are not forced here. For example, 36.0 km/h with two digits shows 36 rather than 36.00.
    formatter.maximumFractionDigits = maximumFractionDigits

    val measurement = if (isMetric) {
        Measure(this.toKilometersPerHour(), MeasureUnit.KILOMETER_PER_HOUR)
    } else {
        Measure(this.toMilesPerHour(), MeasureUnit.MILE_PER_HOUR)
    }

    return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT, formatter)
        .formatMeasures(measurement)
}
