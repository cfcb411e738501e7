/*
 * Checks distance and pace conversions between base values (meters, meters per second) and display
 * units, and Measurement's conversion between pace and speed, each in both directions.
 */
package com.valrevio.common.models.converters

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConversionsTest {

    @Test
    fun distanceConvertsFromMetersAndBack() {
        // 1609.344 m is one mile; the reverse check uses a looser 1e-3 tolerance.
        assertEquals(1.0, DistanceConversion.MILES.getConversionFromBaseValue(1609.344)!!, 1e-6)
        assertEquals(1609.344, DistanceConversion.MILES.convertBackToBaseValue(1.0)!!, 1e-3)
        assertEquals(5.0, DistanceConversion.KILOMETERS.getConversionFromBaseValue(5000.0)!!, 1e-9)
        // A null input yields null rather than throwing.
        assertNull(DistanceConversion.METERS.getConversionFromBaseValue(null))
    }

    @Test
    fun paceIsMillisecondsPerUnitAndZeroSpeedHasNone() {
        // 4 m/s is 250 s per kilometer and 25 s per 100 m.
        assertEquals(250000.0, PaceConversion.MINUTES_PER_KILOMETER.getConversionFromBaseValue(4.0)!!, 0.0)
        // Pace is in milliseconds: 100 m at 4 m/s takes 25 s, which is 25000.
        assertEquals(25000.0, PaceConversion.SECONDS_PER_100_METERS.getConversionFromBaseValue(4.0)!!, 0.0)
        assertEquals(4.0, PaceConversion.MINUTES_PER_KILOMETER.convertBackToBaseValue(250000.0)!!, 1e-9)
        // Zero speed has no finite pace, so the conversion returns null.
        assertNull(PaceConversion.MINUTES_PER_MILE.getConversionFromBaseValue(0.0))
    }

    @Test
    fun paceMeasurementConvertsToSpeedAndBack() {
        // 5 min/km is 1000 m in 300 s.
        assertEquals(1000.0 / 300.0, Measurement(5.0, UnitSpeed.minutesPerKilometer).converted(UnitSpeed.metersPerSecond).value, 1e-9)
        // The reverse direction: 1000/300 m/s back to 5 minutes per kilometer.
        assertEquals(5.0, Measurement(1000.0 / 300.0, UnitSpeed.metersPerSecond).converted(UnitSpeed.minutesPerKilometer).value, 1e-9)
    }
}
