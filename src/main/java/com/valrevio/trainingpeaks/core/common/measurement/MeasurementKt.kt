/*
 * Extension properties that wrap any Number as a Measurement in one fixed unit, after converting
 * it to Double. For example, 5.kph gives Measurement(5.0, UnitSpeed.kilometersPerHour), and
 * 2.5f.watts gives Measurement(2.5, UnitPower.watts).
 */
@file:JvmName("MeasurementKt")

package com.valrevio.trainingpeaks.core.common.measurement

/**
 * Each access builds a new Measurement; nothing is cached.
 */
val Number.watts: Measurement<UnitPower> get() = Measurement(toDouble(), UnitPower.watts)

val Number.kilojoules: Measurement<UnitEnergy> get() = Measurement(toDouble(), UnitEnergy.kilojoules)
val Number.kilocalories: Measurement<UnitEnergy> get() = Measurement(toDouble(), UnitEnergy.kilocalories)
val Number.kph: Measurement<UnitSpeed> get() = Measurement(toDouble(), UnitSpeed.kilometersPerHour)
val Number.meters: Measurement<UnitLength> get() = Measurement(toDouble(), UnitLength.meters)
val Number.mps: Measurement<UnitSpeed> get() = Measurement(toDouble(), UnitSpeed.metersPerSecond)
val Number.bpm: Measurement<UnitHeartRate> get() = Measurement(toDouble(), UnitHeartRate.BeatsPerMinute)
val Number.celsius: Measurement<UnitTemperature> get() = Measurement(toDouble(), UnitTemperature.celsius)
val Number.fahrenheit: Measurement<UnitTemperature> get() = Measurement(toDouble(), UnitTemperature.fahrenheit)
