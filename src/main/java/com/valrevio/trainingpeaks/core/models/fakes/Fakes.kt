/*
 * Builds random sample model values, plus fixed polyline shapes and a fixed list of workout steps.
 * Each factory is an extension on a model's companion object. Its default arguments draw from
 * kotlin.random.Random and the system clock, so a caller can pin any field and let the rest vary.
 * Workout.fake picks one of the two fixed structures and, unless intensities are passed, derives
 * them through the intensities extension, so the bars and the intensity list always match. No
 * mutable state is shared, and every call draws fresh values.
 */
package com.valrevio.trainingpeaks.core.models.fakes

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.valrevio.trainingpeaks.core.common.Tagged
import com.valrevio.trainingpeaks.core.models.Availability
import com.valrevio.trainingpeaks.core.models.CalendarNote
import com.valrevio.trainingpeaks.core.models.ComplianceDimension
import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.IntensityMetric
import com.valrevio.trainingpeaks.core.models.IntensityScale
import com.valrevio.trainingpeaks.core.models.Nutrition
import com.valrevio.trainingpeaks.core.models.PolylinePoint
import com.valrevio.trainingpeaks.core.models.RPE
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.Workout
import com.valrevio.trainingpeaks.core.models.WorkoutBlock
import com.valrevio.trainingpeaks.core.models.WorkoutStep
import com.valrevio.trainingpeaks.core.models.active
import com.valrevio.trainingpeaks.core.models.rest
import com.valrevio.trainingpeaks.core.models.rpe
import com.valrevio.trainingpeaks.core.models.warmup

import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/**
 * Normalized outline of bars, with x and y in 0..1. After the starting origin, each bar is traced
 * as top-left, top-right and bottom-right. The first bar spans 0 to 0.4 at height 0.4, then bars
 * 0.05 wide rise from 0.5 to 1.0 and fall back to 0.4.
 */
val demo = listOf(
    PolylinePoint(0.0, 0.0),
    PolylinePoint(0.0, 0.4),
    PolylinePoint(0.4, 0.4),
    PolylinePoint(0.4, 0.0),
    PolylinePoint(0.4, 0.5),
    PolylinePoint(0.45, 0.5),
    PolylinePoint(0.45, 0.0),
    PolylinePoint(0.45, 0.6),
    PolylinePoint(0.5, 0.6),
    PolylinePoint(0.5, 0.0),
    PolylinePoint(0.5, 0.7),
    PolylinePoint(0.55, 0.7),
    PolylinePoint(0.55, 0.0),
    PolylinePoint(0.55, 0.8),
    PolylinePoint(0.6, 0.8),
    PolylinePoint(0.6, 0.0),
    PolylinePoint(0.6, 0.9),
    PolylinePoint(0.65, 0.9),
    PolylinePoint(0.65, 0.0),
    PolylinePoint(0.65, 1.0),
    PolylinePoint(0.7, 1.0),
    PolylinePoint(0.7, 0.0),
    PolylinePoint(0.7, 0.9),
    PolylinePoint(0.75, 0.9),
    PolylinePoint(0.75, 0.0),
    PolylinePoint(0.75, 0.8),
    PolylinePoint(0.8, 0.8),
    PolylinePoint(0.8, 0.0),
    PolylinePoint(0.8, 0.7),
    PolylinePoint(0.85, 0.7),
    PolylinePoint(0.85, 0.0),
    PolylinePoint(0.85, 0.6),
    PolylinePoint(0.9, 0.6),
    PolylinePoint(0.9, 0.0),
    PolylinePoint(0.9, 0.5),
    PolylinePoint(0.95, 0.5),
    PolylinePoint(0.95, 0.0),
    PolylinePoint(0.95, 0.4),
    PolylinePoint(1.0, 0.4),
    PolylinePoint(1.0, 0.0)
)

/**
 * Three bars traced the same way: 0 to 0.2 at height 0.696, 0.2 to 0.8 at 1.0, and 0.8 to 1.0 at
 * 0.696. Through intensities this yields exactly three entries, taken from the heights 0.696, 1.0
 * and 0.696.
 */
val fakeStructure1 = listOf(
    PolylinePoint(0.0, 0.0),
    PolylinePoint(0.0, 0.696),
    PolylinePoint(0.2, 0.696),
    PolylinePoint(0.2, 0.0),
    PolylinePoint(0.2, 1.0),
    PolylinePoint(0.8, 1.0),
    PolylinePoint(0.8, 0.0),
    PolylinePoint(0.8, 0.696),
    PolylinePoint(1.0, 0.696),
    PolylinePoint(1.0, 0.0)
)
/**
 * A bar from 0 to 0.167 at 0.409, then bars 1/30 wide that alternate between heights 1.0 and 0.818
 * up to 0.8, then a bar at 0.364 out to 1.0.
 */
val fakeStructure2 = listOf(
    PolylinePoint(0.0, 0.0),
    PolylinePoint(0.0, 0.409),
    PolylinePoint(0.167, 0.409),
    PolylinePoint(0.167, 0.0),
    PolylinePoint(0.167, 1.0),
    PolylinePoint(0.2, 1.0),
    PolylinePoint(0.2, 0.0),
    PolylinePoint(0.2, 0.818),
    PolylinePoint(0.233, 0.818),
    PolylinePoint(0.233, 0.0),
    PolylinePoint(0.233, 1.0),
    PolylinePoint(0.267, 1.0),
    PolylinePoint(0.267, 0.0),
    PolylinePoint(0.267, 0.818),
    PolylinePoint(0.3, 0.818),
    PolylinePoint(0.3, 0.0),
    PolylinePoint(0.3, 1.0),
    PolylinePoint(0.333, 1.0),
    PolylinePoint(0.333, 0.0),
    PolylinePoint(0.333, 0.818),
    PolylinePoint(0.367, 0.818),
    PolylinePoint(0.367, 0.0),
    PolylinePoint(0.367, 1.0),
    PolylinePoint(0.4, 1.0),
    PolylinePoint(0.4, 0.0),
    PolylinePoint(0.4, 0.818),
    PolylinePoint(0.433, 0.818),
    PolylinePoint(0.433, 0.0),
    PolylinePoint(0.433, 1.0),
    PolylinePoint(0.467, 1.0),
    PolylinePoint(0.467, 0.0),
    PolylinePoint(0.467, 0.818),
    PolylinePoint(0.5, 0.818),
    PolylinePoint(0.5, 0.0),
    PolylinePoint(0.5, 1.0),
    PolylinePoint(0.533, 1.0),
    PolylinePoint(0.533, 0.0),
    PolylinePoint(0.533, 0.818),
    PolylinePoint(0.567, 0.818),
    PolylinePoint(0.567, 0.0),
    PolylinePoint(0.567, 1.0),
    PolylinePoint(0.6, 1.0),
    PolylinePoint(0.6, 0.0),
    PolylinePoint(0.6, 0.818),
    PolylinePoint(0.633, 0.818),
    PolylinePoint(0.633, 0.0),
    PolylinePoint(0.633, 1.0),
    PolylinePoint(0.667, 1.0),
    PolylinePoint(0.667, 0.0),
    PolylinePoint(0.667, 0.818),
    PolylinePoint(0.7, 0.818),
    PolylinePoint(0.7, 0.0),
    PolylinePoint(0.7, 1.0),
    PolylinePoint(0.733, 1.0),
    PolylinePoint(0.733, 0.0),
    PolylinePoint(0.733, 0.818),
    PolylinePoint(0.767, 0.818),
    PolylinePoint(0.767, 0.0),
    PolylinePoint(0.767, 1.0),
    PolylinePoint(0.8, 1.0),
    PolylinePoint(0.8, 0.0),
    PolylinePoint(0.8, 0.364),
    PolylinePoint(1.0, 0.364),
    PolylinePoint(1.0, 0.0)
)

/**
 * Joins one random adjective and one random noun, giving 225 possible titles that can repeat
 * across calls.
 */
private fun generateWorkoutName(): String {
    val adjectives = listOf(
        "Intense", "Powerful", "Sweaty", "Energizing", "Challenging",
        "Quick", "Effective", "Full-Body", "Core", "Strength", "Cardio",
        "Flexibility", "Balance", "Endurance", "Explosive"
    )
    val nouns = listOf(
        "Workout", "Session", "Blast", "Burn", "Challenge", "Routine",
        "Circuit", "Flow", "Crusher", "Blitz", "Power Up", "Sweat Fest",
        "Body Sculpt", "Core Crush", "Fit Blitz"
    )
    return "${adjectives.random()} ${nouns.random()}"
}

/**
 * Each default is evaluated per call, so two calls with no arguments differ. The date is now
 * shifted by -5 to 4 days in the system zone, because the upper bound of nextInt is exclusive.
 * Duration is 300 to 29999 seconds, and distance is 1000 to 9999999. A null intensities argument
 * is replaced by intensities derived from whatever structure is used, including one the caller
 * passes.
 */
fun Workout.Companion.fake(
    id: Tagged<Workout, Int> = Tagged(Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)),
    date: Instant = Clock.System.now().plus(DateTimePeriod(days = Random.nextInt(-5, 5)), TimeZone.currentSystemDefault()),
    title: String = generateWorkoutName(),
    description: String = LoremIpsum().values.first(),
    sportsType: SportsType = SportsType.entries.random(Random),
    compliance: ComplianceType = ComplianceType.entries.random(Random),
    dimension: ComplianceDimension = ComplianceDimension.entries.random(Random),
    duration: Duration = Random.nextInt(300, 30000).seconds,
    distance: Int? = Random.nextInt(1000, 10000000),
    tss: TSSValue = TSSValue.fake(),
    structure: List<PolylinePoint> = if(Random.nextBoolean()) fakeStructure1 else fakeStructure2,
    isCompleted: Boolean = Random.nextBoolean(),
    metric: IntensityMetric = IntensityMetric.entries.random(Random),
    intensities: List<IntensityScale>? = null
): Workout =
    Workout(
        id, date, title, description, sportsType, compliance, dimension, duration,
        distance, tss, structure, isCompleted, metric,
        intensities = intensities ?: structure.intensities
    )


/**
 * Takes one intensity per bar from an outline traced as origin, then three points per bar.
 * Dropping the origin and keeping every third point leaves each bar's top-left corner. Its height
 * y is scaled by the number of IntensityScale entries, truncated, and reduced by one to get an
 * index. With 10 entries, for example, y = 0.696 gives 6.96, then 6, then index 5, the sixth
 * entry. A product below 1, or an index past the end, falls back to IntensityScale.ONE. An empty
 * or one-point collection yields an empty list.
 */
val Collection<PolylinePoint>.intensities: List<IntensityScale>
    get() = drop(1).filterIndexed { i, _ -> i % 3 == 0 }.map { point ->
        (IntensityScale.entries.size * point.y).let { double ->
            IntensityScale.entries.getOrNull(double.toInt() - 1) ?: IntensityScale.ONE
        }
    }



/**
 * Each macro value is drawn uniformly. Carbohydrates are 100 up to but not including 1000.
 * Protein, fat and sodium are 10 up to but not including 100.
 */
fun Nutrition.Companion.fake(): Nutrition =
    Nutrition(
        carbohydrates = Random.nextDouble(100.0, 1000.0),
        protein = Random.nextDouble(10.0, 100.0),
        fat = Random.nextDouble(10.0, 100.0),
        sodium = Random.nextDouble(10.0, 100.0)
    )

/**
 * By default the value is null half the time and 10 to 999 otherwise. A null value always produces
 * Undefined, which receives that null. A non-null value is wrapped in a subtype chosen by a second
 * random draw.
 */
fun TSSValue.Companion.fake(value: Int? = if (Random.nextBoolean()) Random.nextInt(10, 1000) else null): TSSValue =
    if (value == null) TSSValue.Undefined(value) else when(Random.nextInt(1, 6)) {
        1 -> TSSValue.Power(value)
        2 -> TSSValue.Run(value)
        3 -> TSSValue.Swim(value)
        4 -> TSSValue.HeartRate(value)
        else -> TSSValue.Trimps(value)
    }

/**
 * Pool of titles that CalendarNote.fake draws from.
 */
private val titles = listOf(
    "Marathon Challenge",
    "Triathlon Trials",
    "Spring Invitational",
    "Ironman Prep Session",
    "CrossFit Open",
    "Regional Swim Meet",
    "Track & Field Qualifiers",
    "National Cycling Tour",
    "Weekend Recovery Ride",
    "High Altitude Training Camp"
)

private val descriptions = listOf(
    "A grueling endurance test for elite and amateur athletes alike.",
    "Participants push their limits in this multi-sport competition.",
    "A seasonal gathering for athletes across disciplines to showcase their skills.",
    "Focused training session designed to simulate Ironman conditions.",
    "An intense strength and conditioning event for all fitness levels.",
    "Regional talent comes together to compete in various swim categories.",
    "Athletes strive for qualification in this high-energy meet.",
    "Cyclists from around the nation take on challenging terrain and long distances.",
    "Recovery-focused ride following a weekend of intense workouts.",
    "Specialized training program at altitude to boost stamina and performance."
)

/**
 * Fixed plan in order: a one-minute light warmup, then a three-block ramp at very light, light and
 * moderate RPE. Next comes a repetition of four over a 300 s hard block and a 60 s easy block,
 * then a single 300 s hard block and a one-minute moderate cooldown. The intensities are given as
 * RPE and as percent ranges of FTP, max heart rate and threshold speed.
 */
val fakeSteps: List<WorkoutStep> = listOf(
    WorkoutStep.Warmup(listOf(
        WorkoutBlock.warmup(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.rpe(RPE.LIGHT))
    )),
    WorkoutStep.RampUp(listOf(
        WorkoutBlock.rest(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.rpe(RPE.VERY_LIGHT)),
        WorkoutBlock.rest(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.rpe(RPE.LIGHT)),
        WorkoutBlock.rest(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.rpe(RPE.MODERATE))
    )),
    WorkoutStep.Repetition(repetitions = 4, blocks = listOf(
        WorkoutBlock.active(name = "Hard", length = WorkoutBlock.Length.Duration(300.seconds), intensity = WorkoutBlock.Intensity.percentOfFtp(94..126)),
        WorkoutBlock.rest(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.percentOfMaxHr(80..100))
    )),
    WorkoutStep.Single(
        block = WorkoutBlock.active(name = "Hard", length = WorkoutBlock.Length.Duration(300.seconds), intensity = WorkoutBlock.Intensity.percentOfThresholdSpeed(80..100))
    ),
    WorkoutStep.CoolDown(listOf(
        WorkoutBlock.rest(name = "Easy", length = WorkoutBlock.Length.Duration(60.seconds), intensity = WorkoutBlock.Intensity.rpe(RPE.MODERATE))
    ))
)

/**
 * The end date is today plus 0 to 9 days, so it is never before the default start. The description
 * joins every LoremIpsum value with ", ". The three sport draws go into a set, so duplicates
 * collapse and the result has one to three sports. filterNotNull only drops a null that
 * randomOrNull would give for an empty entry list.
 */
fun Availability.Companion.fake(
    start : LocalDate= Clock.System.todayIn(TimeZone.currentSystemDefault()),
    end : LocalDate= Clock.System.todayIn(TimeZone.currentSystemDefault()).plus(Random.nextInt(10), DateTimeUnit.DAY),
    description : String= LoremIpsum().values.joinToString(),
    reason : Availability.Reason= Availability.Reason.entries.random(Random),
    type : Availability.Type= Availability.Type.entries.random(Random),
    sportTypes : Set<SportsType> = setOf(SportsType.entries.randomOrNull(Random), SportsType.entries.randomOrNull(Random), SportsType.entries.randomOrNull(Random)).filterNotNull().toSet(),

) = Availability(
    startDate = start,
    endDate = end,
    description = description,
    reason = reason,
    type = type,
    availableSportTypes = sportTypes
)

/**
 * The date is a random epoch offset below 1,000,000,000 ms, about 11.6 days, so it always falls
 * early in January 1970 UTC.
 */
fun CalendarNote.Companion.fake(
    date : Instant = Instant.fromEpochMilliseconds(Random.nextLong(1000000000)),
    description: String = LoremIpsum().values.joinToString(),
    title: String = titles.random(Random),

) = CalendarNote(
    title = title,
    description = description,
    date = date
)

/**
 * Notes are the first LoremIpsum value cut to 50 to 100 characters, and take returns the whole
 * string if it is shorter. Length is a distance of 1000 to 1000000 or a duration of 10 to 8000
 * seconds, with both bounds inclusive for IntRange. Intensity defaults to a fixed 34 to 57 percent
 * of FTP.
 */
fun WorkoutBlock.Companion.fake(
    name : String= listOf("Rest","Sprint", "Warmup", "Recovery").random(Random),
    notes : String= LoremIpsum().values.first().take(Random.nextInt(50..100)),
    classification : WorkoutBlock.Classification= WorkoutBlock.Classification.entries.random(Random),
    length : WorkoutBlock.Length= if(Random.nextBoolean()) WorkoutBlock.Length.Distance(Random.nextInt(1000..1000000)) else WorkoutBlock.Length.Duration(Random.nextInt(10..8000).seconds),
    intensity : WorkoutBlock.Intensity= WorkoutBlock.Intensity.percentOfFtp(34..57),
) = WorkoutBlock(
    name = name,
    notes = notes,
    classification = classification,
    length = length,
    intensity = intensity
)
