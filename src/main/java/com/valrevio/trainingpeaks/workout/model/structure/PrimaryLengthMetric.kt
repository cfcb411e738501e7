/*
 * Chooses whether a structure measures length primarily by duration or by distance.
 */
package com.valrevio.trainingpeaks.workout.model.structure

enum class PrimaryLengthMetric {
    Duration,
    Distance
}
