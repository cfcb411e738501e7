/*
 * Converts hours to milliseconds and back. Both unit names point to the same duration-units
 * string.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DurationHoursConverter @Inject constructor(): Converter<Double?> {
    @get:StringRes override val shortName: Int get() = R.string.duration_units

    @get:StringRes override val longName: Int get() = R.string.duration_units

    // Hours to milliseconds, rounded to whole seconds.
    override fun getConversionFromBaseValue(baseValue: Double?) =
        baseValue?.times(60)?.times(60)?.let { Math.rint(it) }?.times(1000)

    /**
     * Dividing by 3,600,000 undoes the forward step exactly only for whole seconds. For example,
     * 5,400,000 ms gives 1.5.
     */
    override fun convertBackToBaseValue(value: Double?) =
            value?.div(3600 * 1000)
}
