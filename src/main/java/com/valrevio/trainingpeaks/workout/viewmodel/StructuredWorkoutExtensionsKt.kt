/*
 * Turns a structured workout step's intensity target into display text. getWorkoutZone picks the
 * athlete's power, heart-rate or speed zone set for the step's intensity metric, and
 * getFormattedTarget scales the target's percentages against that set's base value. The format
 * helpers then append units, a CRLF and a zone label built by formatZoneLabel. The remaining
 * helpers style or indent text with Android spans, or render an RPE range.
 */
package com.valrevio.trainingpeaks.workout.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone
import com.valrevio.trainingpeaks.core.model.user.PowerZone
import com.valrevio.trainingpeaks.core.model.user.SpeedZone
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryIntensityMetric
import com.valrevio.trainingpeaks.workout.model.structure.Target
import com.valrevio.trainingpeaks.zones.ZoneSportType

/**
 * Spans the whole string with one Typeface style; SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at
 * either edge from taking on the style.
 */
private fun String.applyStyle(style: Int): SpannableString {
    return SpannableString(this).apply {
        this.setSpan(StyleSpan(style), 0, this@applyStyle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.bold(): SpannableString {
    return applyStyle(Typeface.BOLD)
}

fun String.italicize(): SpannableString {
    return applyStyle(Typeface.ITALIC)
}

/**
 * Uses the same margin for the first line and for wrapped lines, so the whole paragraph shifts
 * right by indent pixels.
 */
fun String.indentText(indent: Int): SpannableString {
    return SpannableString(this).apply {
        this.setSpan(
            LeadingMarginSpan.Standard(indent, indent),
            0,
            this@indentText.length,
            0
        )
    }
}

/**
 * Mutates and returns the same builder; the span covers only the text present now, with
 * startIndent for the first line and indent for the rest.
 */
fun SpannableStringBuilder.indentText(startIndent: Int, indent: Int): SpannableStringBuilder {
    return this.apply {
        this.setSpan(
            LeadingMarginSpan.Standard(startIndent, indent),
            0,
            this@indentText.length,
            0
        )
    }
}

fun Athlete.getWorkoutZone(
    primaryIntensityMetric: PrimaryIntensityMetric?,
    sportType: SportType
): WorkoutZone? {
    // Each branch prefers the first sport-specific set whose zoneSportType maps to sportType, then
    // falls back to the DefaultSport set. It yields null when settings or the list is null, or
    // when neither set exists. Any other metric, null included, has no zone.
    return when (primaryIntensityMetric) {
        PrimaryIntensityMetric.PercentOfFtp -> {
            settings?.powerZones?.firstOrNull {
                it.zoneSportType != ZoneSportType.DefaultSport &&
                        it.zoneSportType.matchingSportType == sportType
            } ?: settings?.powerZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
        }
        // Max-HR and threshold-HR percentages both read the heart-rate zone sets; the base value
        // is chosen later in getFormattedTarget.
        PrimaryIntensityMetric.PercentOfMaxHr, PrimaryIntensityMetric.PercentOfThresholdHr -> {
            settings?.heartRateZones?.firstOrNull {
                it.zoneSportType != ZoneSportType.DefaultSport &&
                        it.zoneSportType.matchingSportType == sportType
            } ?: settings?.heartRateZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
        }
        PrimaryIntensityMetric.PercentOfThresholdPace -> {
            settings?.speedZones?.firstOrNull {
                it.zoneSportType != ZoneSportType.DefaultSport &&
                        it.zoneSportType.matchingSportType == sportType
            } ?: settings?.speedZones?.firstOrNull { it.zoneSportType == ZoneSportType.DefaultSport }
        }
        else -> null
    }
}

/**
 * Returns plain text (spans are dropped by toString). A target without minValue gives an empty
 * string, as does a zone whose needed base value is null.
 */
fun WorkoutZone.getFormattedTarget(
    target: Target,
    rangeStatsFormatter: RangeStatsFormatter,
    percentEditable: Boolean,
    usePaceFormat: Boolean
): String {
    val targetPercentMin = target.minValue
    val targetPercentMax = target.maxValue
    val sb = SpannableStringBuilder()
    if (targetPercentMin != null) {
        // In percent-editable mode a heart-rate target is scaled from maximumHeartRate instead of
        // threshold. If max HR is null nothing is appended and the empty builder gives "".
        if (percentEditable && this is HeartRateZone) { // percent editable
            val maxHr = this.maximumHeartRate
            if (maxHr != null && sb.append(
                    formatHeartRateTarget(
                        this,
                        maxHr,
                        targetPercentMin,
                        targetPercentMax,
                        rangeStatsFormatter
                    )
                ) != null
            )
                return sb.toString()
        } else when (this) {
            is PowerZone -> {
                val ftp = this.threshold
                if (ftp == null || sb.append(
                        formatPowerTarget(
                            this,
                            ftp,
                            targetPercentMin,
                            targetPercentMax,
                            rangeStatsFormatter
                        )
                    ) == null
                ) {
                    return ""
                }
            }
            is HeartRateZone -> {
                val lthr = this.threshold
                if (lthr == null || sb.append(
                        formatHeartRateTarget(
                            this,
                            lthr,
                            targetPercentMin,
                            targetPercentMax,
                            rangeStatsFormatter
                        )
                    ) == null) {
                    return ""
                }
            }
            is SpeedZone -> {
                val thresholdSpeed = this.threshold
                if (thresholdSpeed == null || sb.append(
                        formatSpeedTarget(
                            this,
                            thresholdSpeed,
                            targetPercentMin,
                            targetPercentMax,
                            rangeStatsFormatter,
                            usePaceFormat
                        )
                    ) == null) {
                    return ""
                }
            }
        }
    }
    return sb.toString()
}

private fun formatPowerTarget(
    zones: PowerZone,
    ftp: Int,
    targetPercentMin: Double,
    targetPercentMax: Double?,
    rangeStatsFormatter: RangeStatsFormatter
): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    // Math.round on percent × 0.01, e.g. FTP 250 at 90% gives 225, and 110% gives 275.
    val targetMin = Math.round(ftp * targetPercentMin * 0.01)
    val targetMax: Long? = targetPercentMax?.let { Math.round(ftp * targetPercentMax * 0.01) }
    // First zone whose inclusive [minimum, maximum] holds the watts; on a shared boundary the
    // earlier zone in list order wins, and no match leaves the label empty.
    val minZoneName = zones.zones.firstOrNull {
        targetMin.toDouble() >= it.minimum &&
                targetMin.toDouble() <= it.maximum
    }?.label ?: ""
    // The max label stays empty when the target has no maximum, so formatZoneLabel then shows one
    // zone.
    val maxZoneName = targetMax?.let {
        zones.zones.firstOrNull {
            targetMax.toDouble() >= it.minimum &&
                    targetMax.toDouble() <= it.maximum
        }?.label ?: ""
    } ?: ""
    sb.append(rangeStatsFormatter.formatPower(targetMin.toInt()))
    targetMax?.let {
        sb.append(
            "-",
            rangeStatsFormatter.formatPower(targetMax.toInt())
        )
    }
    // Result shape: "min-max units", CRLF, then the zone label.
    sb.append(" ", rangeStatsFormatter.powerUnitsString, "\r\n", rangeStatsFormatter.formatZoneLabel(
        minZoneName, maxZoneName
    )
    )
    return sb
}

private fun formatHeartRateTarget(
    zones: HeartRateZone,
    lthr: Int,
    targetPercentMin: Double,
    targetPercentMax: Double?,
    rangeStatsFormatter: RangeStatsFormatter
): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    // lthr may actually be max HR when called from the percent-editable path; e.g. 160 bpm at 90%
    // rounds to 144.
    val targetMin = Math.round(lthr * targetPercentMin * 0.01)
    val targetMax: Long? = targetPercentMax?.let { Math.round(lthr * targetPercentMax * 0.01) }
    val minZoneName = zones.zones.firstOrNull {
        targetMin.toDouble() >= it.minimum &&
                targetMin.toDouble() <= it.maximum
    }?.label ?: ""
    val maxZoneName = targetMax?.let {
        zones.zones.firstOrNull {
            targetMax.toDouble() >= it.minimum &&
                    targetMax.toDouble() <= it.maximum
        }?.label ?: ""
    } ?: ""
    sb.append(rangeStatsFormatter.formatHeartRate(targetMin.toInt()))
    targetMax?.let {
        sb.append(
            "-",
            rangeStatsFormatter.formatHeartRate(targetMax.toInt())
        )
    }
    sb.append(
        " ", rangeStatsFormatter.heartRateUnitsString, "\r\n", rangeStatsFormatter.formatZoneLabel(
            minZoneName, maxZoneName
        )
    )
    return sb
}

private fun formatSpeedTarget(
    zones: SpeedZone,
    thresholdSpeed: Double,
    targetPercentMin: Double,
    targetPercentMax: Double?,
    rangeStatsFormatter: RangeStatsFormatter,
    usePaceFormat: Boolean
): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    // Speeds are not rounded, so zone matching uses the exact scaled Double.
    val targetMin = thresholdSpeed * targetPercentMin * 0.01
    val targetMax = targetPercentMax?.let { thresholdSpeed * targetPercentMax * 0.01 }
    val minZoneName = zones.zones.firstOrNull { targetMin >= it.minimum && targetMin <= it.maximum }?.label ?: ""
    val maxZoneName = targetMax?.let {
        zones.zones.firstOrNull {
            targetMax >= it.minimum &&
                    targetMax <= it.maximum
        }?.label ?: ""
    } ?: ""
    // In pace mode the higher speed (targetMax) is printed first and the lower after the dash, the
    // reverse of speed mode; the zone label order is unchanged.
    if (usePaceFormat) {
        if (targetMax != null) {
            sb.append(rangeStatsFormatter.formatPace(targetMax))
            sb.append("-", rangeStatsFormatter.formatPace(targetMin))
        } else {
            sb.append(rangeStatsFormatter.formatPace(targetMin))
        }
    } else {
        sb.append(rangeStatsFormatter.formatSpeed(targetMin))
        targetMax?.let { sb.append("-", rangeStatsFormatter.formatSpeed(targetMax)) }
    }
    val units = if (usePaceFormat) rangeStatsFormatter.paceUnitsString else rangeStatsFormatter.speedUnitsString
    sb.append(" ", units, "\r\n", rangeStatsFormatter.formatZoneLabel(minZoneName, maxZoneName))
    return sb
}

/**
 * A label that parses as an integer becomes the localized "zone" word plus the number, e.g. "02"
 * gives "<zone> 2"; other labels pass through as is.
 */
fun RangeStatsFormatter.formatZoneLabel(zone1Label: String, zone2Label: String?): CharSequence {
    val zone2Name = zone2Label ?: ""
    val text = StringBuilder()
    try {
        val num = Integer.parseInt(zone1Label)
        text.append(this.context.getString(R.string.zone), " ", num.toString())
    } catch (e: NumberFormatException) {
        text.append(zone1Label)
    }

    // The second label is appended raw after "-" only when it is non-empty and differs from the
    // first, e.g. "2","4" gives "<zone> 2-4" while "3","3" gives "<zone> 3".
    if (zone2Name.isNotEmpty() && zone1Label != zone2Name) {
        text.append("-", zone2Name)
    }
    return text
}

/**
 * With both bounds null it returns emptyValueText; with one null it shows the other alone; with
 * both it fills rangeFormatText, e.g. 3 and 5 are passed as "3" and "5".
 */
fun RangeStatsFormatter.formatRpeRange(min : Int?, max : Int?): CharSequence =
    when {
        min == null && max == null -> emptyValueText
        max == null -> min.toString()
        min == null -> max.toString()
        else -> String.format(rangeFormatText, min.toString(), max.toString())
    }
