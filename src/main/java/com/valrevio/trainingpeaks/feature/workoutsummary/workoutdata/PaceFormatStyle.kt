/*
 * Formats a speed Measurement as pace text for a given sport and unit system, by converting it to
 * the pace unit that paceUnit picks and passing the result to the duration formatter.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.models.DurationFormatStyle
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.formatted
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class PaceFormatStyle(
    public val sportsType: SportsType,
    public val isMetric: Boolean,
) : FormatStyle<Measurement<UnitSpeed>, String> {
    override fun format(input: Measurement<UnitSpeed>): String {
        // The converted value is read as seconds, so a value of 300 becomes a 300-second Duration
        // before formatting.
        return input.converted(sportsType.paceUnit(isMetric)).value.toDuration(DurationUnit.SECONDS).formatted(
            style = DurationFormatStyle(
                units = DurationFormatStyle.Unit.SECOND,
            ),
        )
    }
}
