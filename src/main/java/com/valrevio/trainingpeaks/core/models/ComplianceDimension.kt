/*
 * Five measures that compliance can be judged by, from duration to exercises.
 */
package com.valrevio.trainingpeaks.core.models

enum class ComplianceDimension {
    DURATION,
    TSS,
    DISTANCE,
    SETS,
    EXERCISES
}
