/*
 * Builds randomized sample values of the workout description state and the detail workout model.
 * Every default is evaluated again on each call, from Random, the system clock and lorem ipsum
 * text, so repeated calls differ unless an argument is passed. Both builders draw titles from the
 * shared private titles list.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.fakes

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.valrevio.trainingpeaks.core.common.Tagged
import com.valrevio.trainingpeaks.core.models.IntensityMetric
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.SubSport
import com.valrevio.trainingpeaks.core.models.User
import com.valrevio.trainingpeaks.core.models.Workout
import com.valrevio.trainingpeaks.core.models.WorkoutStep
import com.valrevio.trainingpeaks.core.models.WorkoutStructureGraph
import com.valrevio.trainingpeaks.core.models.fakes.fakeSteps
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription.WorkoutDescriptionUiState
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.Completed
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.DetailWorkout
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.Metric

import kotlin.random.Random
import kotlin.random.nextInt

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * A new LoremIpsum is created on every access, because this is a getter and not a stored value;
 * the builder below reads only its first value.
 */
internal val WorkoutDescriptionUiState.Companion.lorem get() = LoremIpsum()

/**
 * Description and coach comments are the first lorem text cut to a random length. nextInt(50 until
 * 200) gives 50 through 199 characters, so a draw of 120 keeps the first 120, and take returns the
 * whole text if it is shorter. An explicit null for coach comments stays null.
 */
internal fun WorkoutDescriptionUiState.Companion.fake(
    isExpanded: Boolean = false,
    description: String = lorem.values.first().take(Random.nextInt(50 until 200)),
    coachComments: String? = lorem.values.first().take(Random.nextInt(40 until 200)),
    steps: List<WorkoutStep> = fakeSteps
) = WorkoutDescriptionUiState(
    isExpanded = isExpanded,
    description = description,
    coachComments = coachComments,
    steps = steps,
)

/**
 * Default IDs are drawn from 1..Int.MAX_VALUE, so they are never zero or negative, and both counts
 * range from 0 through 10 inclusive. The intensity metric is null about half the time. A null
 * title is not kept: it is replaced by a random entry of titles, so the result always has a title.
 */
internal fun DetailWorkout.Companion.fake(
    id: Tagged<Workout, Int> =
        Tagged(Random.nextInt(1..Int.MAX_VALUE)),
    athleteID: User.ID =
        User.ID(Random.nextInt(1..Int.MAX_VALUE)),
    date: Instant = Clock.System.now(),
    title: String? = titles.random(),
    description: String? = LoremIpsum().values.first(),
    type: SportsType = SportsType.entries.random(),
    subSportID: Tagged<SubSport, Int>? = null,
    graph: WorkoutStructureGraph? = null,
    intensityMetric: IntensityMetric? = if (Random.nextBoolean()) IntensityMetric.entries.random() else null,
    peaksCount: Int = Random.nextInt(0..10),
    commentsCount: Int = Random.nextInt(0..10),
    plannedMetics: List<Metric> = emptyList(),
    completed: Completed? = null,
) = DetailWorkout(
    id = id,
    athleteID = athleteID,
    date = date,
    title = title ?: titles.random(),
    description = description,
    type = type,
    subSportID = subSportID,
    graph = graph,
    intensityMetric = intensityMetric,
    peaksCount = peaksCount,
    commentsCount = commentsCount,
    plannedMetics = plannedMetics,
    completed = completed,
)

/**
 * Pool of names for random titles; List.random() throws if this list is empty.
 */
private val titles = listOf(
    "Morning Ride",
    "Endurance Builder",
    "Tempo Run",
    "HIIT Madness",
    "Strength Circuit",
    "Easy Recovery Spin",
    "Threshold Test",
    "Sunrise Swim",
    "Brick Session",
    "Trail Adventure",
    "Lactate Shuffle",
    "Base Miles",
    "Hill Reps",
    "Speed Intervals",
    "Long Steady Ride",
    "Evening Stretch",
    "Power Hour",
    "Sprint Finish",
    "Core Crusher",
    "Zone 2 Cruise"
)
