/*
 * Extension properties that wrap any Number as a Measurement in one fixed unit, after converting
 * it to Double. For example, 5.kph gives Measurement(5.0, UnitSpeed.KilometersPerHour), and
 * 2.5f.watts gives Measurement(2.5, UnitPower.Watts).
 */
@file:JvmName("MeasurementKt")

package com.valrevio.trainingpeaks.core.common.measurement

/**
 * Each access builds a new Measurement; nothing is cached.
 */
val Number.watts: Measurement<UnitPower> get() = Measurement(toDouble(), UnitPower.Watts)

val Number.kilojoules: Measurement<UnitEnergy> get() = Measurement(toDouble(), UnitEnergy.Kilojoules)
val Number.kilocalories: Measurement<UnitEnergy> get() = Measurement(toDouble(), UnitEnergy.Kilocalories)
val Number.kph: Measurement<UnitSpeed> get() = Measurement(toDouble(), UnitSpeed.KilometersPerHour)
val Number.meters: Measurement<UnitLength> get() = Measurement(toDouble(), UnitLength.Meters)
val Number.mps: Measurement<UnitSpeed> get() = Measurement(toDouble(), UnitSpeed.MetersPerSecond)
val Number.bpm: Measurement<UnitHeartRate> get() = Measurement(toDouble(), UnitHeartRate.BeatsPerMinute)
val Number.celsius: Measurement<UnitTemperature> get() = Measurement(toDouble(), UnitTemperature.Celsius)
val Number.fahrenheit: Measurement<UnitTemperature> get() = Measurement(toDouble(), UnitTemperature.Fahrenheit)
