/*
 * Lists the eleven units a target value may carry, from watts and heart rate to kilograms.
 */
package com.valrevio.trainingpeaks.workout.model.structure

enum class TargetUnit {
    RoundOrStridePerMinute,
    Kilocalorie,
    Meter,
    Second,
    Kilojoule,
    BeatPerMinute,
    Watt,
    MeterPerSecond,
    Tss,
    WattPerKilogram,
    Kilogram
}
