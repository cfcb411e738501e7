/*
 * Five moods in declaration order, from weakest to strongest.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

enum class Mood {
    VERY_WEAK,
    WEAK,
    NORMAL,
    STRONG,
    VERY_STRONG,
}
