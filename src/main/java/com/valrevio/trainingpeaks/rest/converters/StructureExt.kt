/*
 * Translates a workout structure between the REST transfer objects and the domain model, in both
 * directions, using extension functions. Each public entry point, toModelStructure and
 * toApiStructure, walks the tree from the top down. The structure maps its items and legacy
 * exercises, each item maps its length and steps, and each step maps its length and targets. Enums
 * are mapped by when expressions. The transfer side allows nulls in lists and units, so on the way
 * in, missing lists become empty lists and a missing step unit gets a default.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.trainingpeaks.workout.model.structure.IntensityClass
import com.valrevio.trainingpeaks.workout.model.structure.LegacyExercise
import com.valrevio.trainingpeaks.workout.model.structure.Length
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryIntensityMetric
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryLengthMetric
import com.valrevio.trainingpeaks.workout.model.structure.Step
import com.valrevio.trainingpeaks.workout.model.structure.StepUnit
import com.valrevio.trainingpeaks.workout.model.structure.Structure
import com.valrevio.trainingpeaks.workout.model.structure.StructuredItem
import com.valrevio.trainingpeaks.workout.model.structure.StructuredItemType
import com.valrevio.trainingpeaks.workout.model.structure.Target
import com.valrevio.trainingpeaks.workout.model.structure.TargetUnit
import com.valrevio.trainingpeaks.workout.model.structure.VisualizationDistanceUnit
import com.valrevio.tpapi.rest.workout.structure.IntensityClassDto
import com.valrevio.tpapi.rest.workout.structure.LegacyExerciseDto
import com.valrevio.tpapi.rest.workout.structure.LengthDto
import com.valrevio.tpapi.rest.workout.structure.PrimaryIntensityMetricDto
import com.valrevio.tpapi.rest.workout.structure.PrimaryLengthMetricDto
import com.valrevio.tpapi.rest.workout.structure.StepDto
import com.valrevio.tpapi.rest.workout.structure.StepUnitDto
import com.valrevio.tpapi.rest.workout.structure.StructureDto
import com.valrevio.tpapi.rest.workout.structure.StructuredItemDto
import com.valrevio.tpapi.rest.workout.structure.StructuredItemTypeDto
import com.valrevio.tpapi.rest.workout.structure.TargetDto
import com.valrevio.tpapi.rest.workout.structure.TargetUnitDto
import com.valrevio.tpapi.rest.workout.structure.VisualizationDistanceUnitDto

/**
 * This file houses the logic of converting the api workout structure to a model workout structure
 * and back.
 */

fun StructureDto.toModelStructure(): Structure {
    // Items are converted in their original order. A null item list gives an empty list rather
    // than null.
    val sItems: MutableList<StructuredItem> = ArrayList()
    if (structure != null) {
        // The !! assertion follows the null check above, so it throws NullPointerException only if
        // structure changes between the check and the read.
        for (structuredItem in structure!!) {
            sItems.add(structuredItem.toModelStructureItem())
        }
    }

    // Legacy exercises get the same treatment: order is kept, and a null list becomes an empty
    // one.
    val legacyExercise: MutableList<LegacyExercise> = ArrayList()
    if (legacyExercises != null) {
        for (lesi in legacyExercises!!) {
            legacyExercise.add(lesi.toModelLegacyExercises())
        }
    }

    // The arguments are positional, so their order must match the Structure constructor. A null
    // polyline becomes an empty list, while the length metric, intensity metric and visualization
    // unit stay null when absent.
    return Structure(
            sItems,
            legacyExercise,
            polyline ?: ArrayList(),
            primaryLengthMetric?.toModelPrimaryLengthMetric(),
            primaryIntensityMetric?.toModelPrimaryIntensityMetric(),
            visualizationDistanceUnit?.toModelVisualizationDistanceUnit(),
            fromLegacy
    )
}

/**
 * A missing length stays null, and missing steps become an empty list. The begin, end and
 * legacyExerciseIndex values are copied unchanged, with no checks on their range.
 */
private fun StructuredItemDto.toModelStructureItem() = StructuredItem(
        type.toModelStructureType(),
        length?.toModelLength(),
        steps?.mapTo(ArrayList()) {
            it.toModelSteps()
        } ?: ArrayList(),
        begin,
        end,
        legacyExerciseIndex
)

/**
 * The enums are mapped name for name. Because this when has no else branch, adding a constant to
 * the transfer enum stops compilation here until it is mapped.
 */
private fun StructuredItemTypeDto.toModelStructureType() = when (this) {
    StructuredItemTypeDto.Step -> com.valrevio.trainingpeaks.workout.model.structure.StructuredItemType.Step
    StructuredItemTypeDto.Repetition -> com.valrevio.trainingpeaks.workout.model.structure.StructuredItemType.Repetition
    StructuredItemTypeDto.RampUp -> com.valrevio.trainingpeaks.workout.model.structure.StructuredItemType.RampUp
    StructuredItemTypeDto.RampDown -> com.valrevio.trainingpeaks.workout.model.structure.StructuredItemType.RampDown
}

/**
 * Targets default to an empty list, and the length and intensity class stay null when absent. The
 * openDuration value passes through as given.
 */
private fun StepDto.toModelSteps() = Step(
        name,
        notes,
        length?.toModelLength(),
        targets?.mapTo(ArrayList()) {
            it.toModelTarget()
        } ?: ArrayList(),
        intensityClass?.toModelIntensityClass(),
        openDuration
)

/**
 * A missing unit defaults to Repetition, so a length with value 3 and no unit is read as three
 * repetitions. The visualization unit comes out null either when it is absent or when it is
 * Undefined.
 */
private fun LengthDto.toModelLength() = Length(
        value,
        unit?.toModelStepUnit() ?: com.valrevio.trainingpeaks.workout.model.structure.StepUnit.Repetition,
        visualizationDistanceUnit?.toModelVisualizationDistanceUnit()
)

/**
 * The label, bounds and text are copied as given, with no check that minValue is at most maxValue.
 * A missing unit stays null.
 */
private fun TargetDto.toModelTarget() = Target(
        label,
        minValue,
        maxValue,
        text,
        targetUnit?.toModelTargetUnit()
)

/**
 * Every intensity class has a direct counterpart, so this mapping loses nothing.
 */
private fun IntensityClassDto.toModelIntensityClass() = when (this) {
    IntensityClassDto.WarmUp -> com.valrevio.trainingpeaks.workout.model.structure.IntensityClass.WarmUp
    IntensityClassDto.CoolDown -> com.valrevio.trainingpeaks.workout.model.structure.IntensityClass.CoolDown
    IntensityClassDto.Active -> com.valrevio.trainingpeaks.workout.model.structure.IntensityClass.Active
    IntensityClassDto.Rest -> com.valrevio.trainingpeaks.workout.model.structure.IntensityClass.Rest
}

/**
 * Only Meter and Second are matched explicitly. Any other value, Repetition included, falls to the
 * else branch and becomes Repetition, so an unexpected unit is not an error here.
 */
private fun StepUnitDto.toModelStepUnit() = when (this) {
    StepUnitDto.Meter -> com.valrevio.trainingpeaks.workout.model.structure.StepUnit.Meter
    StepUnitDto.Second -> com.valrevio.trainingpeaks.workout.model.structure.StepUnit.Second
    else -> com.valrevio.trainingpeaks.workout.model.structure.StepUnit.Repetition
}

/**
 * Each target unit maps to the model constant of the same name, and the when has no fallback
 * branch.
 */
private fun TargetUnitDto.toModelTargetUnit() = when (this) {
    TargetUnitDto.RoundOrStridePerMinute -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.RoundOrStridePerMinute
    TargetUnitDto.Kilocalorie -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Kilocalorie
    TargetUnitDto.Meter -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Meter
    TargetUnitDto.Second -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Second
    TargetUnitDto.Kilojoule -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Kilojoule
    TargetUnitDto.BeatPerMinute -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.BeatPerMinute
    TargetUnitDto.Watt -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Watt
    TargetUnitDto.MeterPerSecond -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.MeterPerSecond
    TargetUnitDto.Tss -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Tss
    TargetUnitDto.WattPerKilogram -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.WattPerKilogram
    TargetUnitDto.Kilogram -> com.valrevio.trainingpeaks.workout.model.structure.TargetUnit.Kilogram
}

/**
 * Only the title and notes are carried over.
 */
private fun LegacyExerciseDto.toModelLegacyExercises() = LegacyExercise(
        title,
        notes
)

/**
 * Both length metrics map directly, and there is no fallback branch.
 */
private fun PrimaryLengthMetricDto.toModelPrimaryLengthMetric() = when (this) {
    PrimaryLengthMetricDto.Duration -> PrimaryLengthMetric.Duration
    PrimaryLengthMetricDto.Distance -> PrimaryLengthMetric.Distance
}

private fun PrimaryIntensityMetricDto.toModelPrimaryIntensityMetric() = when (this) {
    PrimaryIntensityMetricDto.PercentOfFtp -> PrimaryIntensityMetric.PercentOfFtp
    PrimaryIntensityMetricDto.PercentOfMaxHr -> PrimaryIntensityMetric.PercentOfMaxHr
    PrimaryIntensityMetricDto.PercentOfThresholdHr -> PrimaryIntensityMetric.PercentOfThresholdHr
    PrimaryIntensityMetricDto.PercentOfThresholdPace -> PrimaryIntensityMetric.PercentOfThresholdPace
    PrimaryIntensityMetricDto.Rpe -> PrimaryIntensityMetric.Rpe
}

/**
 * Undefined has no model counterpart and becomes null, which makes the result nullable. Converting
 * back gives null, not Undefined, so this value does not survive a round trip.
 */
private fun VisualizationDistanceUnitDto.toModelVisualizationDistanceUnit() = when (this) {
    VisualizationDistanceUnitDto.Mile -> VisualizationDistanceUnit.Mile
    VisualizationDistanceUnitDto.Kilometer -> VisualizationDistanceUnit.Kilometer
    VisualizationDistanceUnitDto.Meter -> VisualizationDistanceUnit.Meter
    VisualizationDistanceUnitDto.Yard -> VisualizationDistanceUnit.Yard
    VisualizationDistanceUnitDto.Undefined -> null
}

/**
 * Model -> Api Conversion
 */
fun Structure.toApiStructure() = StructureDto(
        structure.mapTo(ArrayList()) { it.toApiStructuredItem() },
        legacyExercises.mapTo(ArrayList()) { it.toApiLegacyExercise() },
        polyline,
        primaryLengthMetric?.toApiPrimaryLengthMetric(),
        primaryIntensityMetric?.toApiPrimaryIntensityMetric(),
        visualizationDistanceUnit?.toApiVisualizationDistanceUnit(),
        fromLegacy
)

/**
 * Model lists are already non-null, so they are mapped directly with no null fallback. A null
 * length stays null.
 */
private fun StructuredItem.toApiStructuredItem() = StructuredItemDto(
        type.toApiStructureType(),
        length?.toApiLength(),
        steps.mapTo(ArrayList()) { it.toApiSteps() },
        begin,
        end,
        legacyExerciseIndex
)

/**
 * This is the inverse of the item type mapping above, so item types round-trip unchanged.
 */
private fun StructuredItemType.toApiStructureType() = when (this) {
    StructuredItemType.Step -> StructuredItemTypeDto.Step
    StructuredItemType.Repetition -> StructuredItemTypeDto.Repetition
    StructuredItemType.RampUp -> StructuredItemTypeDto.RampUp
    StructuredItemType.RampDown -> StructuredItemTypeDto.RampDown
}

/**
 * This mirrors the incoming step conversion. A step read with null targets is sent back with an
 * empty list, not null.
 */
private fun Step.toApiSteps() = StepDto(
        name,
        notes,
        length?.toApiLength(),
        targets.mapTo(ArrayList()) { it.toApiTarget() },
        intensityClass?.toApiIntensityClass(),
        openDuration
)

/**
 * The model unit is never null, so a unit is always sent. A length that arrived without a unit is
 * sent back with Repetition stated explicitly.
 */
private fun Length.toApiLength() = LengthDto(value, unit.toApiStepUnit(), visualizationDistanceUnit?.toApiVisualizationDistanceUnit())

/**
 * Fields are copied in the same order the incoming conversion reads them, so targets keep their
 * values across a round trip.
 */
private fun Target.toApiTarget() = TargetDto(
        label,
        minValue,
        maxValue,
        text,
        targetUnit?.toApiTargetUnit()
)

private fun IntensityClass.toApiIntensityClass() = when (this) {
    IntensityClass.WarmUp -> IntensityClassDto.WarmUp
    IntensityClass.CoolDown -> IntensityClassDto.CoolDown
    IntensityClass.Active -> IntensityClassDto.Active
    IntensityClass.Rest -> IntensityClassDto.Rest
}

/**
 * Each of the three model units maps to its own constant. Transfer units that the else branch
 * above folded into Repetition are sent back as Repetition.
 */
private fun StepUnit.toApiStepUnit() = when (this) {
    StepUnit.Meter -> StepUnitDto.Meter
    StepUnit.Second -> StepUnitDto.Second
    StepUnit.Repetition -> StepUnitDto.Repetition
}

/**
 * This is the exact inverse of the incoming target unit mapping.
 */
private fun TargetUnit.toApiTargetUnit() = when (this) {
    TargetUnit.RoundOrStridePerMinute -> TargetUnitDto.RoundOrStridePerMinute
    TargetUnit.Kilocalorie -> TargetUnitDto.Kilocalorie
    TargetUnit.Meter -> TargetUnitDto.Meter
    TargetUnit.Second -> TargetUnitDto.Second
    TargetUnit.Kilojoule -> TargetUnitDto.Kilojoule
    TargetUnit.BeatPerMinute -> TargetUnitDto.BeatPerMinute
    TargetUnit.Watt -> TargetUnitDto.Watt
    TargetUnit.MeterPerSecond -> TargetUnitDto.MeterPerSecond
    TargetUnit.Tss -> TargetUnitDto.Tss
    TargetUnit.WattPerKilogram -> TargetUnitDto.WattPerKilogram
    TargetUnit.Kilogram -> TargetUnitDto.Kilogram
}


/**
 * A legacy exercise carries only a title and notes in both directions.
 */
private fun LegacyExercise.toApiLegacyExercise() = LegacyExerciseDto(
        title,
        notes
        )

private fun PrimaryLengthMetric.toApiPrimaryLengthMetric() = when (this) {
    PrimaryLengthMetric.Duration -> PrimaryLengthMetricDto.Duration
    PrimaryLengthMetric.Distance -> PrimaryLengthMetricDto.Distance
}

/**
 * The five intensity metrics map one to one.
 */
private fun PrimaryIntensityMetric.toApiPrimaryIntensityMetric() = when (this) {
    PrimaryIntensityMetric.PercentOfFtp -> PrimaryIntensityMetricDto.PercentOfFtp
    PrimaryIntensityMetric.PercentOfMaxHr -> PrimaryIntensityMetricDto.PercentOfMaxHr
    PrimaryIntensityMetric.PercentOfThresholdHr -> PrimaryIntensityMetricDto.PercentOfThresholdHr
    PrimaryIntensityMetric.PercentOfThresholdPace -> PrimaryIntensityMetricDto.PercentOfThresholdPace
    PrimaryIntensityMetric.Rpe -> PrimaryIntensityMetricDto.Rpe
}

/**
 * The model has no Undefined constant, so the result only ever uses these four units. A null model
 * unit produces a null field instead of Undefined.
 */
private fun VisualizationDistanceUnit.toApiVisualizationDistanceUnit() = when (this) {
    VisualizationDistanceUnit.Mile -> VisualizationDistanceUnitDto.Mile
    VisualizationDistanceUnit.Kilometer -> VisualizationDistanceUnitDto.Kilometer
    VisualizationDistanceUnit.Meter -> VisualizationDistanceUnitDto.Meter
    VisualizationDistanceUnit.Yard -> VisualizationDistanceUnitDto.Yard
}
