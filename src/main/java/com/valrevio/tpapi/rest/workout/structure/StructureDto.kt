package com.valrevio.tpapi.rest.workout.structure

/** The structure of a planned workout: its items, legacy exercises and the outline to draw. */
class StructureDto(
    val structure: List<StructuredItemDto>?,
    val legacyExercises: List<LegacyExerciseDto>?,
    val polyline: List<List<Double>>?,
    val primaryLengthMetric: PrimaryLengthMetricDto?,
    val primaryIntensityMetric: PrimaryIntensityMetricDto?,
    val visualizationDistanceUnit: VisualizationDistanceUnitDto?,
    val fromLegacy: Boolean
)
