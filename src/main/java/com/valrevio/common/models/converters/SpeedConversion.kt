/*
 * Converts speed by multiplying a base value by the unit's ratio and dividing to go back;
 * METERS_PER_SECOND uses 1.0. For example, 5.0 becomes 18.0 in KILOMETERS_PER_HOUR and 300.0 in
 * METERS_PER_MINUTE, and null stays null.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class SpeedConversion(@StringRes override val longName: Int,
                           @StringRes override val shortName: Int,
                           private val conversionRatio: Double) : Converter<Double?> {
    MILES_PER_HOUR(R.string.miles_hour, R.string.mph, 2.23694),
    KILOMETERS_PER_HOUR(R.string.kilometers_hour, R.string.kph, 3.6),
    METERS_PER_SECOND(R.string.meters_sec, R.string.m_s, 1.0),
    YARDS_PER_MINUTE(R.string.yards_minute, R.string.yds_min, 65.6167979),
    METERS_PER_MINUTE(R.string.meters_minute, R.string.m_min, 60.0);

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
            baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?) = value?.div(conversionRatio)
}
