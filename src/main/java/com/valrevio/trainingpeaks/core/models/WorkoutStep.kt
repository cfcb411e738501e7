/*
 * Models a workout step as one of six variants. Every variant except Single holds a list of
 * blocks, and Repetition also carries a repeat count.
 */
package com.valrevio.trainingpeaks.core.models

sealed interface WorkoutStep {
    data class Warmup(val blocks: List<WorkoutBlock>) : WorkoutStep

    data class CoolDown(val blocks: List<WorkoutBlock>) : WorkoutStep

    data class Single(val block: WorkoutBlock) : WorkoutStep

    data class RampUp(val blocks: List<WorkoutBlock>) : WorkoutStep

    data class RampDown(val blocks: List<WorkoutBlock>) : WorkoutStep

    data class Repetition(val repetitions: Int, val blocks: List<WorkoutBlock>) : WorkoutStep
}
