/*
 * Describes each kind of value a workout summary cell can show, giving through NumericMetadata its
 * boxed value class, bounds and fractional-digit rule, plus label and unit resources, an optional
 * converter class, the keyboard for editing and whether planned or minimum values may be edited.
 * Entries with numAllowedUnits above 1 point both unit ids at array resources, and every such
 * entry also names a converter class. User.getLayoutForSportType returns lists of these values per
 * sport.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.R
import com.valrevio.common.models.converters.DistanceConversion
import com.valrevio.common.models.converters.DurationHoursConverter
import com.valrevio.common.models.converters.ElevationConversion
import com.valrevio.common.models.converters.PaceConversion
import com.valrevio.common.models.converters.SpeedConversion
import com.valrevio.common.models.converters.TemperatureConversion
import com.valrevio.common.models.converters.TorqueConversion
import com.valrevio.common.models.formatters.NumericMetadata
import com.valrevio.trainingpeaks.core.model.Keyboard

/**
 * The possible data elements that can fill a data cell on a summary workout
 */
enum class WorkoutDataType(val nameResourceId: Int,
                           override val underlyingClass: Class<*>?,
                           val converterClass: Class<*>?,
                           val numAllowedUnits: Int,
                           val allowedUnitsShort: Int,
                           val allowedUnitsLong: Int,
                           override val minValue: Double?,
                           override val maxValue: Double?,
                           override val fractionalDigits: NumericMetadata.FractionalDigits,
                           private val canEditPlannedOrMinimum: Boolean,
                           val keyboard: Keyboard) : NumericMetadata  {

    /**
     * Duration is the only single-unit entry with a converter class. Double.MIN_VALUE is the
     * smallest positive double, so minValue here sits just above zero, not at a negative bound.
     */
    Duration (R.string.duration,
                Double::class.javaObjectType,
                DurationHoursConverter::class.java,
                1,
                R.string.duration_units,
                R.string.duration_units,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Duration) ,
    /**
     * Four units come from the distance_units arrays through DistanceConversion; values run from
     * 0.0 to 999999.0.
     */
    Distance (R.string.distance,
                Double::class.javaObjectType,
                DistanceConversion::class.java,
                4,
                R.array.distance_units_short,
                R.array.distance_units_long,
                0.0,
                999999.0,
                NumericMetadata.FractionalDigits.RelativeToValue,
                true,
                Keyboard.Decimal),
    /**
     * Same metadata as Speed except that planned and minimum values may be edited here; five units
     * from the speed arrays, range 0.0 to 999.0.
     */
    AverageSpeed (R.string.speed,
                Double::class.javaObjectType,
                SpeedConversion::class.java,
                5,
                R.array.speed_units_short,
                R.array.speed_units_long,
                0.0,
                999.0,
                NumericMetadata.FractionalDigits.RelativeToValue,
                true,
                Keyboard.Decimal),
    /**
     * Twelve pace units entered on the Duration keyboard; matches Pace except that its edit flag
     * is true.
     */
    AveragePace (R.string.pace,
                Double::class.javaObjectType,
                PaceConversion::class.java,
                12,
                R.array.pace_units_short,
                R.array.pace_units_long,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Duration),
    /**
     * No converter and a single kcal unit, so the short and long unit ids are the same string;
     * whole numbers up to 99999.0.
     */
    Calories (R.string.calories,
                Double::class.javaObjectType,
                null,
                1,
                R.string.kcal,
                R.string.kcal,
                0.0,
                99999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Integer),
    /**
     * ElevationGain and ElevationLoss differ only in label and edit flag: Gain allows planned or
     * minimum edits, Loss does not.
     */
    ElevationGain (R.string.gain,
                Double::class.javaObjectType,
                ElevationConversion::class.java,
                2,
                R.array.elevation_units_short,
                R.array.elevation_units_long,
                0.0,
                99999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Integer),
    /**
     * Loss keeps a 0.0 floor, unlike Elevation, whose minimum is -15000.0.
     */
    ElevationLoss (R.string.loss,
                Double::class.javaObjectType,
                ElevationConversion::class.java,
                2,
                R.array.elevation_units_short,
                R.array.elevation_units_long,
                0.0,
                99999.0,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Integer),
    /**
     * Labelled with R.string.work, with a single kJ unit and no converter.
     */
    Energy (R.string.work,
                Double::class.javaObjectType,
                null,
                1,
                R.string.kJ,
                R.string.kJ,
                0.0,
                99999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Integer),
    /**
     * TSS, IF and EF have zero allowed units and point both unit ids at empty_string, so no unit
     * text is tied to them.
     */
    TSS (R.string.tss,
                Double::class.javaObjectType,
                null,
                0,
                R.string.empty_string,
                R.string.empty_string,
                0.0,
                9999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Integer),
    /**
     * IF and EF are the only entries with two fixed fractional digits, both capped at 99.0 and
     * entered on the decimal keyboard.
     */
    IF (R.string.if_text,
                Double::class.javaObjectType,
                null,
                0,
                R.string.empty_string,
                R.string.empty_string,
                0.0,
                99.0,
                NumericMetadata.FractionalDigits.Two,
                true,
                Keyboard.Decimal),
    EF (R.string.efficiency_factor,
                Double::class.javaObjectType,
                null,
                0,
                R.string.empty_string,
                R.string.empty_string,
                0.0,
                99.0,
                NumericMetadata.FractionalDigits.Two,
                true,
                Keyboard.Decimal),
    /**
     * Same units and 9999.0 cap as Power, but its values are boxed as Double while Power uses
     * Short.
     */
    NormalizedPower (R.string.n_power,
                Double::class.javaObjectType,
                null,
                1,
                R.string.w,
                R.string.watts,
                0.0,
                9999.0,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Integer),
    /**
     * Identical in every field to Pace apart from its n_pace label.
     */
    NormalizedPace (R.string.n_pace,
                Double::class.javaObjectType,
                PaceConversion::class.java,
                12,
                R.array.pace_units_short,
                R.array.pace_units_long,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Duration),
    /**
     * Boxed as Integer and capped at 255.0, as Cadence is; bpm serves as both the short and long
     * unit.
     */
    HeartRate (R.string.hr,
                Int::class.javaObjectType,
                null,
                1,
                R.string.bpm,
                R.string.bpm,
                0.0,
                255.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Integer),
    /**
     * With Short as the boxed class, values come as java.lang.Short, and the 0.0 to 9999.0 range
     * lies inside Short's limit of 32767.
     */
    Power (R.string.power,
                Short::class.javaObjectType,
                null,
                1,
                R.string.w,
                R.string.watts,
                0.0,
                9999.0,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Integer),
    /**
     * Two torque units through TorqueConversion, with RelativeToValue digits and the decimal
     * keyboard, like Distance and the speed entries.
     */
    Torque (R.string.torq,
                Double::class.javaObjectType,
                TorqueConversion::class.java,
                2,
                R.array.torq_units_short,
                R.array.torq_units_long,
                0.0,
                99999.0,
                NumericMetadata.FractionalDigits.RelativeToValue,
                false,
                Keyboard.Decimal),
    /**
     * Elevation and Temperature are the only entries with negative minimums, -15000.0 and -999.0,
     * and the only ones on Keyboard.SignedDecimal.
     */
    Elevation (R.string.elev,
                Double::class.javaObjectType,
                ElevationConversion::class.java,
                2,
                R.array.elevation_units_short,
                R.array.elevation_units_long,
                -15000.0,
                99999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.SignedDecimal),
    /**
     * rpm for both unit ids; planned and minimum values cannot be edited.
     */
    Cadence (R.string.cad,
                Int::class.javaObjectType,
                null,
                1,
                R.string.rpm,
                R.string.rpm,
                0.0,
                255.0,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Integer),
    /**
     * Speed and AverageSpeed share R.string.speed, so the name resource alone does not tell them
     * apart.
     */
    Speed (R.string.speed,
                Double::class.javaObjectType,
                SpeedConversion::class.java,
                5,
                R.array.speed_units_short,
                R.array.speed_units_long,
                0.0,
                999.0,
                NumericMetadata.FractionalDigits.RelativeToValue,
                false,
                Keyboard.Decimal),
    /**
     * Repeats AveragePace's R.string.pace label and units, but with planned and minimum editing
     * turned off.
     */
    Pace (R.string.pace,
                Double::class.javaObjectType,
                PaceConversion::class.java,
                12,
                R.array.pace_units_short,
                R.array.pace_units_long,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Duration),
    /**
     * The only entry boxed as Float; two units through TemperatureConversion, range -999.0 to
     * 999.0.
     */
    Temperature (R.string.temp,
                Float::class.javaObjectType,
                TemperatureConversion::class.java,
                2,
                R.array.temp_units_short,
                R.array.temp_units_long,
                -999.0,
                999.0,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.SignedDecimal),
    /**
     * ShowPlanned and ShowRoutes carry 0 for every resource id, no value or converter class and
     * Keyboard.Null, so none of the unit or label metadata applies to them.
     */
    ShowPlanned (0,
                null,
                null,
                0,
                0,
                0,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Null ),
    /**
     * Same metadata as ShowPlanned, including the edit flag set to true.
     */
    ShowRoutes (0,
                null,
                null,
                0,
                0,
                0,
                java.lang.Double.MIN_VALUE,
                java.lang.Double.MAX_VALUE,
                NumericMetadata.FractionalDigits.Zero,
                true,
                Keyboard.Null),
    /**
     * PrRank declares one allowed unit while both unit ids are 0; values are boxed Integers from
     * 0.0 to 100.0 on Keyboard.Null.
     */
    PrRank (0,
                Int::class.javaObjectType,
                null,
                1,
                0,
                0,
                0.0,
                100.0,
                NumericMetadata.FractionalDigits.Zero,
                false,
                Keyboard.Null);

    /**
     * This and canEditMinimum both read the single canEditPlannedOrMinimum flag, so an entry
     * cannot allow one edit without the other.
     */
    fun canEditPlanned(): Boolean = canEditPlannedOrMinimum

    /**
     * Returns the same flag as canEditPlanned; ElevationGain gives true for both, and
     * ElevationLoss false for both.
     */
    fun canEditMinimum(): Boolean = canEditPlannedOrMinimum

}
