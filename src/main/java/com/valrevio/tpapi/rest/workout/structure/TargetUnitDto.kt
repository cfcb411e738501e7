/*
 * None has a serialized name, so Gson matches each unit by its constant name; renaming one changes
 * the JSON it accepts.
 */
package com.valrevio.tpapi.rest.workout.structure

/** The unit of a target. */
enum class TargetUnitDto {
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
