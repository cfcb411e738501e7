/*
 * Lists the quantities a summary chart can plot. Each constant ties a string resource, used as its
 * axis name, to the WorkoutDataType read from workouts and to the number of fractional digits used
 * when formatting. As a NumericMetadata it reports its values as Double and supplies its precision
 * through getFractionalDigits. All three stored fields are final and fixed by the table below.
 */
package com.valrevio.trainingpeaks.dashboard.settings.model;

import com.valrevio.common.models.formatters.NumericMetadata;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.R;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.NotImplementedException;

public enum SummaryDataType implements NumericMetadata {

    // Enum Name                R.Name                Workout Data Type    Precision
    Duration                    (R.string.duration,         WorkoutDataType.Duration,           FractionalDigits.One),
    /**
     * Distance uses RelativeToValue precision instead of a fixed digit count, unlike every other
     * constant here.
     */
    Distance                    (R.string.distance,         WorkoutDataType.Distance,           FractionalDigits.RelativeToValue),
    TSS                         (R.string.tss_type_tss,     WorkoutDataType.TSS,                FractionalDigits.Zero),
    IF                          (R.string.if_text,          WorkoutDataType.IF,                 FractionalDigits.Two),
    EF                          (R.string.efficiency_factor,WorkoutDataType.EF,                 FractionalDigits.Two),
    ElevationGain               (R.string.elevation_gain,   WorkoutDataType.ElevationGain,      FractionalDigits.Zero),
    ElevationLoss               (R.string.elevation_loss,   WorkoutDataType.ElevationLoss,      FractionalDigits.Zero),
    Calories                    (R.string.calories,         WorkoutDataType.Calories,           FractionalDigits.Zero),
    /**
     * The Kilojoules constant reads WorkoutDataType.Energy, so here the enum name and the workout
     * data type name differ.
     */
    Kilojoules                  (R.string.kilojoules,       WorkoutDataType.Energy,             FractionalDigits.Zero);

    private final int axisName;
    private final WorkoutDataType workoutDataType;
    private final FractionalDigits fractionalDigits;

    /**
     * The argument order matches the column order of the table above: axis-name resource, workout
     * data type, then precision.
     */
    SummaryDataType(int axisName, WorkoutDataType workoutDataType, FractionalDigits fractionalDigits) {
        this.axisName = axisName;
        this.workoutDataType = workoutDataType;
        this.fractionalDigits = fractionalDigits;
    }

    public int getAxisName() {
        return axisName;
    }

    public WorkoutDataType getWorkoutDataType() {
        return workoutDataType;
    }

    /**
     * Values described by these constants are handled as Double, whichever workout data type
     * supplies them.
     */
    @Override
    public Class getUnderlyingClass() {
        return Double.class;
    }

    @Override
    public Double getMinValue() {
        throw new NotImplementedException("SummaryDataType getMinValue currently unused at this time.");
    }

    @Override
    public Double getMaxValue() {
        throw new NotImplementedException("SummaryDataType getMaxValue currently unused at this time.");
    }

    @Nonnull
    @Override
    public FractionalDigits getFractionalDigits() {
        return fractionalDigits;
    }
}
