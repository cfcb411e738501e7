/*
 * Units a step's length may be counted in: meters, seconds or repetitions.
 */
package com.valrevio.trainingpeaks.workout.model.structure

enum class StepUnit {
    Meter,
    Second,
    Repetition
}
