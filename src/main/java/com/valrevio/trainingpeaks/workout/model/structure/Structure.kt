/*
 * Gathers a workout's items, legacy exercises, polyline and primary metrics, and marks whether it
 * was built from legacy data.
 */
package com.valrevio.trainingpeaks.workout.model.structure

data class Structure(
    val structure: List<StructuredItem>,
    val legacyExercises: List<LegacyExercise>,
    val polyline: List<List<Double>>,
    val primaryLengthMetric: PrimaryLengthMetric?,
    val primaryIntensityMetric: PrimaryIntensityMetric?,
    val visualizationDistanceUnit: VisualizationDistanceUnit?,
    val fromLegacy: Boolean
) {
    /**
     * Derived on each read as the negation of fromLegacy.
     */
    val isNewStructure: Boolean
        get() = !fromLegacy
}
