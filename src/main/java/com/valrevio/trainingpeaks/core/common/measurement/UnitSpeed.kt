/*
 * Builds speed and pace units with meters per second as the base. Speed units use linear
 * converters whose coefficient is the meters per second in one unit. Pace units (time per
 * distance) wrap a speed converter in InverseConverter, because pace is the reciprocal of speed.
 * Labels are built from UnitLength and UnitDuration symbols, so changing those symbols changes
 * these labels too.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitSpeed (override val symbol : String, override val converter : UnitConverter) :
    Unit {
    override fun baseUnit(): Unit = metersPerSecond

    companion object {
        val metersPerSecond: UnitSpeed = UnitSpeed(
            "${UnitLength.meters.symbol}/${UnitDuration.seconds.symbol}",
            UnitConverterLinear(coefficient = 1.0, constant = 0.0)
        )

        /**
         * 1 km/h is 1000 m in 3600 s, about 0.27778 m/s, so 36 km/h is 10 m/s.
         */
        val kilometersPerHour: UnitSpeed = UnitSpeed(
            "${UnitLength.kilometers.symbol}/${UnitDuration.hours.symbol}",
            UnitConverterLinear(coefficient = 0.27777777777778, constant = 0.0)
        )
        val milesPerHour: UnitSpeed = UnitSpeed(
            "${UnitLength.miles.symbol}/${UnitDuration.hours.symbol}",
            UnitConverterLinear(coefficient = 0.44703999999999, constant = 0.0)
        )
        val knots: UnitSpeed = UnitSpeed("kn", UnitConverterLinear(coefficient = 0.51444444444444, constant = 0.0))

        val kilometersPerMinute: UnitSpeed = UnitSpeed(
            "${UnitLength.kilometers.symbol}/${UnitDuration.minutes.symbol}",
            UnitConverterLinear(coefficient = 1000.0/60.0, constant = 0.0)
        )
        val milesPerMinute: UnitSpeed = UnitSpeed(
            "${UnitLength.miles.symbol}/${UnitDuration.minutes.symbol}",
            UnitConverterLinear(coefficient = 26.822400000000002, constant = 0.0)
        )
        val hectometersPerMinute: UnitSpeed = UnitSpeed(
            "${UnitLength.hectometers.symbol}/${UnitDuration.minutes.symbol}",
            UnitConverterLinear(coefficient = 1.6666666666666665, constant = 0.0)
        )

        /**
         * A pace of 5 min/km is 0.2 km/min, which the kilometersPerMinute coefficient of 1000/60
         * turns into about 3.33 m/s. Companion properties are set from top to bottom, so each pace
         * unit must stay below the speed unit whose converter it reads.
         */
        val minutesPerKilometer: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/${UnitLength.kilometers.symbol}",
            InverseConverter(kilometersPerMinute.converter)
        )
        val minutesPerMile: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/${UnitLength.miles.symbol}",
            InverseConverter(milesPerMinute.converter)
        )
        val minutesPerHectometer: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/100 ${UnitLength.meters.symbol}",
            InverseConverter(hectometersPerMinute.converter)
        )

        val minutesPer500Meters: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/500 ${UnitLength.meters.symbol}",
            InverseConverter(UnitConverterLinear(coefficient = 500.0/60.0, constant = 0.0))
        )
        /**
         * These coefficients are the distance in meters divided by 60. 100 yd is 91.44 m, which
         * gives 1.524, and 500 yd gives 7.62.
         */
        val minutesPer100Yards: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/100 ${UnitLength.yards.symbol}",
            InverseConverter(UnitConverterLinear(coefficient = 1.5239999999999998, constant = 0.0))
        )
        val minutesPer500Yards: UnitSpeed = UnitSpeed(
            "${UnitDuration.minutes.symbol}/500 ${UnitLength.yards.symbol}",
            InverseConverter(UnitConverterLinear(coefficient = 7.619999999999999, constant = 0.0))
        )
    }
}
