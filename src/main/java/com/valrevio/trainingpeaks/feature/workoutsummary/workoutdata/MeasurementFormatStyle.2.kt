/*
 * Extension functions that turn a Measurement into display text, either through any supplied
 * FormatStyle or through a MeasurementFormatStyle configured by a usage choice.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.Unit
import com.valrevio.trainingpeaks.core.components.FormatStyle

/**
 * A PaceFormatStyle fits here when U is UnitSpeed.
 */
public fun <U : Unit> Measurement<U>.formatted(
    style: FormatStyle<Measurement<U>, String> = MeasurementFormatStyle(),
): String {
    return style.format(this)
}

public fun <U : Unit> Measurement<U>.formatted(
    usage: MeasurementFormatStyleUsage = MeasurementFormatStyleUsage.Both,
): String {
    return MeasurementFormatStyle(usage).format(this)
}
