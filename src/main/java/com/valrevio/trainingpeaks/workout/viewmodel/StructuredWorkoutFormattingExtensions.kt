/*
 * Builds styled text and readable workout target strings. The String and SpannableStringBuilder
 * extensions wrap text in bold, italic or leading-margin spans. getWorkoutZone picks the athlete's
 * zone set for an intensity metric. getFormattedTarget then uses that set's reference value to
 * turn a target's percentage range into absolute values with units, and adds the labels of the
 * zones those values fall in through formatZoneLabel. formatRpeRange formats an Rpe range on its
 * own, without zones.
 */
package com.valrevio.trainingpeaks.workout.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone
import com.valrevio.trainingpeaks.core.model.user.PowerZone
import com.valrevio.trainingpeaks.core.model.user.SpeedZone
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryIntensityMetric
import com.valrevio.trainingpeaks.workout.model.structure.Target
import com.valrevio.trainingpeaks.zones.ZoneSportType
import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter

/**
 * The style span covers the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted
 * at either edge unstyled. Called with an Int, this overload is chosen over Kotlin's scope
 * function apply.
 */
private fun String.apply(typeface: Int): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(StyleSpan(typeface), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun String.bold() = apply(Typeface.BOLD)

fun String.italicize() = apply(Typeface.ITALIC)

/**
 * First and following lines get the same margin, so every line of the paragraph is indented
 * equally.
 */
fun String.indentText(margin: Int): SpannableString {
    val indentedSpannableString = SpannableString(this)
    indentedSpannableString.setSpan(
            LeadingMarginSpan.Standard(margin, margin),
            0, this.length, 0)
    return indentedSpannableString
}

/**
 * The span runs from 0 to the builder's current length. The first line is indented by
 * firstLineMargin and wrapped lines by otherLineMargin. The same builder is returned for chaining.
 */
fun SpannableStringBuilder.indentText(firstLineMargin: Int, otherLineMargin: Int): SpannableStringBuilder {
    setSpan(LeadingMarginSpan.Standard(firstLineMargin, otherLineMargin),
        0, length, 0)
    return this
}

// Prefers zones set up for the given sport, falling back to the default sport's zones.
fun Athlete.getWorkoutZone(primaryIntensityMetric: PrimaryIntensityMetric?, sportType: SportType)
    : WorkoutZone? = when (primaryIntensityMetric) {
    // Every branch searches twice: first for a sport-specific set whose zoneSportType maps to
    // sportType, then for the DefaultSport set. The result is null when settings or the list is
    // null or neither set exists, and for any other metric.
    PrimaryIntensityMetric.PercentOfFtp ->
        settings?.powerZones?.firstOrNull {
            it.zoneSportType != ZoneSportType.DefaultSport && it.zoneSportType.matchingSportType == sportType
        } ?: settings?.powerZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
    // Both heart rate metrics share one zone set; getFormattedTarget's isMaxHR decides whether
    // maximum or threshold heart rate is the reference.
    PrimaryIntensityMetric.PercentOfMaxHr,
    PrimaryIntensityMetric.PercentOfThresholdHr ->
        settings?.heartRateZones?.firstOrNull {
            it.zoneSportType != ZoneSportType.DefaultSport && it.zoneSportType.matchingSportType == sportType
        } ?: settings?.heartRateZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
    PrimaryIntensityMetric.PercentOfThresholdPace ->
        settings?.speedZones?.firstOrNull {
            it.zoneSportType != ZoneSportType.DefaultSport && it.zoneSportType.matchingSportType == sportType
        } ?: settings?.speedZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
    else ->
        null
}

/**
 * A target is stored as percentages of the zone set's reference value. For example, a PowerZone
 * with threshold 250 and a target of 90 to 110 gives 225-275, then the power units, then the zone
 * labels on a second line. The result is empty when the zone type matches no branch.
 */
fun WorkoutZone.getFormattedTarget(
    target: Target,
    rangeStatsFormatter: RangeStatsFormatter,
    isMaxHR: Boolean,
    showAsPace: Boolean
): String {
    val minValue = target.minValue
    val maxValue = target.maxValue
    val formattedString = SpannableStringBuilder()

    // Without a minimum nothing is shown, even if a maximum exists.
    minValue ?: return ""

    // This check must come before the plain HeartRateZone branch, or heart rate zones would always
    // use threshold. A missing maximum heart rate gives an empty result rather than a fallback to
    // threshold.
    if (isMaxHR && this is HeartRateZone) {
        val referenceValue = maximumHeartRate ?: return ""
        formattedString.append(formatHeartRateTarget(this, referenceValue, minValue, maxValue, rangeStatsFormatter))
    } else if (this is PowerZone) {
        val referenceValue = threshold ?: return ""
        formattedString.append(formatPowerTarget(this, referenceValue, minValue, maxValue, rangeStatsFormatter))
    } else if (this is HeartRateZone) {
        val referenceValue = threshold ?: return ""
        formattedString.append(formatHeartRateTarget(this, referenceValue, minValue, maxValue, rangeStatsFormatter))
    } else if (this is SpeedZone) {
        val referenceValue = threshold ?: return ""
        formattedString.append(formatSpeedTarget(this, referenceValue, minValue, maxValue, rangeStatsFormatter, showAsPace))
    }
    // Flattening to String drops any spans the helpers might have added.
    return formattedString.toString()
}

private fun formatPowerTarget(workoutZone: PowerZone,
                              referenceValue: Int,
                              minValue: Double,
                              maxValue: Double?,
                              rangeStatsFormatter: RangeStatsFormatter): SpannableStringBuilder {
    val formattedString = SpannableStringBuilder()
    // Percent times reference, rounded to a whole number. Zone lookup takes the first zone whose
    // inclusive minimum..maximum holds the value, and no match gives an empty label. maxZone stays
    // null when the target has no upper bound.
    val minTargetValue = Math.round(referenceValue * minValue * 0.01)
    val maxTargetValue = maxValue?.let { Math.round(referenceValue * it * 0.01) }
    val minZone = workoutZone.zones.firstOrNull { minTargetValue >= it.minimum && minTargetValue <= it.maximum}?.label.orEmpty()
    val maxZone = maxTargetValue?.let { maxVal -> workoutZone.zones.firstOrNull { maxVal >= it.minimum && maxVal <= it.maximum}?.label.orEmpty() }

    formattedString.append(rangeStatsFormatter.formatPower(minTargetValue.toInt()))
    maxTargetValue?.let { formattedString.append("-").append(rangeStatsFormatter.formatPower(maxTargetValue.toInt())) }
    // The "\r\n" puts the zone label on a second line.
    formattedString.append(" ").append(rangeStatsFormatter.powerUnitsString).append("\r\n")
        .append(rangeStatsFormatter.formatZoneLabel(minZone, maxZone))
    return formattedString
}

/**
 * Same steps as formatPowerTarget, using heart rate formatting and units; referenceValue is
 * whichever heart rate the caller chose.
 */
private fun formatHeartRateTarget(workoutZone: HeartRateZone,
                              referenceValue: Int,
                              minValue: Double,
                              maxValue: Double?,
                              rangeStatsFormatter: RangeStatsFormatter): SpannableStringBuilder {
    val formattedString = SpannableStringBuilder()
    val minTargetValue = Math.round(referenceValue * minValue * 0.01)
    val maxTargetValue = maxValue?.let { Math.round(referenceValue * it * 0.01) }
    val minZone = workoutZone.zones.firstOrNull { minTargetValue >= it.minimum && minTargetValue <= it.maximum}?.label.orEmpty()
    val maxZone = maxTargetValue?.let { maxVal -> workoutZone.zones.firstOrNull { maxVal >= it.minimum && maxVal <= it.maximum}?.label.orEmpty() }

    formattedString.append(rangeStatsFormatter.formatHeartRate(minTargetValue.toInt()))
    maxTargetValue?.let { formattedString.append("-").append(rangeStatsFormatter.formatHeartRate(maxTargetValue.toInt())) }
    formattedString.append(" ").append(rangeStatsFormatter.heartRateUnitsString).append("\r\n")
        .append(rangeStatsFormatter.formatZoneLabel(minZone, maxZone))
    return formattedString
}

private fun formatSpeedTarget(workoutZone: SpeedZone,
                              referenceValue: Double,
                              minValue: Double,
                              maxValue: Double?,
                              rangeStatsFormatter: RangeStatsFormatter,
                              showAsPace: Boolean): SpannableStringBuilder {
    val formattedString = SpannableStringBuilder()
    // The speed reference is a Double, so values stay fractional and are not rounded before zone
    // lookup or formatting.
    val minTargetValue = referenceValue * minValue * 0.01
    val maxTargetValue = maxValue?.let { referenceValue * it * 0.01 }
    val minZone = workoutZone.zones.firstOrNull { minTargetValue >= it.minimum && minTargetValue <= it.maximum}?.label.orEmpty()
    val maxZone = maxTargetValue?.let { maxVal -> workoutZone.zones.firstOrNull { maxVal >= it.minimum && maxVal <= it.maximum}?.label.orEmpty() }

    if (showAsPace) {
        // Pace is the inverse of speed, so the higher speed gives the lower pace and is shown first.
        if (maxTargetValue?.let { it > 0} == true) {
            formattedString.append(rangeStatsFormatter.formatPace(maxTargetValue)).append("-").append(rangeStatsFormatter.formatPace(minTargetValue))
        } else {
            formattedString.append(rangeStatsFormatter.formatPace(minTargetValue))
        }
    } else {
        formattedString.append(rangeStatsFormatter.formatSpeed(minTargetValue))
        maxTargetValue?.let { formattedString.append("-").append(rangeStatsFormatter.formatSpeed(maxTargetValue)) }
    }
    val units = if(showAsPace) rangeStatsFormatter.paceUnitsString else rangeStatsFormatter.speedUnitsString
    formattedString.append(" ").append(units)
        .append("\r\n").append(rangeStatsFormatter.formatZoneLabel(minZone, maxZone))
    return formattedString
}

/**
 * A numeric label such as "3" becomes the localized zone word, a space and 3; any other label,
 * including an empty one, is appended as is. The second label follows a hyphen only when it is
 * non-empty and differs from the first, and it never gets the zone word. So ("2","4") gives the
 * zone word, then "2-4", while ("3","3") gives a single zone.
 */
fun RangeStatsFormatter.formatZoneLabel(zone1Label: String, zone2: String? = "") : CharSequence {
    val zoneString = StringBuilder()
    try {
        val zoneInt = zone1Label.toInt()
        zoneString.append(context.getString(R.string.zone)).append(" ").append(zoneInt)
    } catch (numberException: NumberFormatException) {
        zoneString.append(zone1Label)
    }

    if (zone2.orEmpty().isNotEmpty() && zone1Label != zone2) zoneString.append("-").append(zone2.orEmpty())

    return zoneString
}

/**
 * When only one bound is present, that number alone is returned. When both are present they go to
 * rangeFormatText as strings, even when equal, so 5 and 5 still show as a range.
 */
fun RangeStatsFormatter.formatRpeRange(min : Int?, max : Int?): CharSequence =
    when {
        min == null && max == null -> emptyValueText
        max == null -> min.toString()
        min == null -> max.toString()
        else -> String.format(rangeFormatText, min.toString(), max.toString())
    }
