/*
 * Generates random feed data. The section builder walks a date range around today and fills each
 * day with workout and nutrition items, putting a health trio first on today. The item factory
 * instead picks among five item kinds by a weighted roll. The event and result factories take
 * every field as a defaulted parameter, so callers can pin some values and let the rest vary.
 * Defaults are rolled again on every call.
 */
package com.valrevio.trainingpeaks.feature.feedlist.fakes

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.valrevio.trainingpeaks.core.components.LocalDateProgression
import com.valrevio.trainingpeaks.core.components.isToday
import com.valrevio.trainingpeaks.core.models.Availability
import com.valrevio.trainingpeaks.core.models.CalendarNote
import com.valrevio.trainingpeaks.core.models.Nutrition
import com.valrevio.trainingpeaks.core.models.Workout
import com.valrevio.trainingpeaks.core.models.fakes.fake
import com.valrevio.trainingpeaks.feature.feedlist.ActivityFeedItem
import com.valrevio.trainingpeaks.feature.feedlist.AthleteEvent
import com.valrevio.trainingpeaks.feature.feedlist.AthleteEventResult
import com.valrevio.trainingpeaks.feature.feedlist.FeedSection
import com.valrevio.trainingpeaks.feature.feedlist.HealthTrioValue
import com.valrevio.trainingpeaks.feature.feedlist.bounds
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import kotlinx.datetime.plus
import kotlin.random.Random

fun FeedSection.Companion.list(
    range: IntRange = -10..10
): List<FeedSection> {
    // The range holds day offsets, resolved against today into start and end dates; the default
    // covers ten days either side.
    val (start, end) = range.bounds(Clock.System.todayIn(TimeZone.currentSystemDefault()))
    // Each day gets 0 to 9 random items, so a section can be empty unless it is today.
    return LocalDateProgression(start, end).map { date ->
        FeedSection(
            date = date,
            rows = List(Random.nextInt(10)) {
                // Midnight plus 0 to 3499 seconds, so every item falls before 00:58:20 on its day.
                val time = date.atTime(0, 0)
                    .toInstant(TimeZone.currentSystemDefault())
                    .plus(
                        Random.nextInt(0, 3500),
                        DateTimeUnit.SECOND,
                        TimeZone.currentSystemDefault()
                    )

                // nextInt(7) yields 0 to 6, and the even values 0, 2, 4 and 6 pick a workout, so
                // about 4 in 7 items are workouts and 3 in 7 nutrition.
                when (Random.nextInt(7) % 2) {
                    0 -> ActivityFeedItem.WorkoutItem(Workout.fake(date = time))
                    else -> ActivityFeedItem.NutritionItem(
                        date = time,
                        nutrition = Nutrition.fake()
                    )
                }
            }.let {
                // Only today's section gets a health trio, placed ahead of the random items, with
                // each value from 10 to 99.
                if (date.isToday()) {
                    listOf(
                        ActivityFeedItem.HealthTrio(
                            date,
                            HealthTrioValue(
                                fatique = Random.nextInt(10, 100),
                                fitness = Random.nextInt(10, 100),
                                form = Random.nextInt(10, 100)
                            )
                        )
                    ) + it
                } else {
                    it
                }
            }

        )
    }
}

/**
 * The roll is 1 to 21, weighted as nutrition 2, workout 8, note 3, availability 5 and event 3 (the
 * values 19 to 21).
 */
fun ActivityFeedItem.Companion.fake(date: Instant): ActivityFeedItem = when (Random.nextInt(1, 22)) {
    in 1..<3 -> ActivityFeedItem.NutritionItem(
        date = date,
        nutrition = Nutrition.fake()
    )

    in 3..10 -> ActivityFeedItem.WorkoutItem(Workout.fake(date = date))
    in 11..<14 -> ActivityFeedItem.NoteItem(CalendarNote.fake(date))
    in 14..<19 -> ActivityFeedItem.AvailabilityItem(
        Availability.fake(
            date.toLocalDateTime(TimeZone.currentSystemDefault()).date
        )
    )

    else -> {
        // Place and entrant count are 0 to 9 for a past date and null for a future one, so
        // upcoming events carry no result numbers.
        val placeMax = Random.nextInt(10).takeIf { date < Clock.System.now() }
        ActivityFeedItem.EventItem(
            AthleteEvent.fake(
                date = date,
                results = setOf(
                    AthleteEventResult.fake(
                        place = placeMax,
                        entrants = Random.nextInt(10).takeIf { date < Clock.System.now() },
                    ),
                ),
                isPast = date < Clock.System.now()
            )
        )
    }
}

/**
 * The default date falls within the first billion milliseconds after the epoch, and three random
 * results are made unless results is passed.
 */
fun AthleteEvent.Companion.fake(
    id: Int = Random.nextInt(),
    date: Instant = Instant.fromEpochMilliseconds(Random.nextLong(1_000_000_000)),
    type: AthleteEvent.Type = AthleteEvent.Type.entries.random(),
    title: String = titles.random(),
    description: String = descriptions.random(),
    comments: String = LoremIpsum().values.joinToString(),
    results: Set<AthleteEventResult> = setOf(
        AthleteEventResult.fake(),
        AthleteEventResult.fake(),
        AthleteEventResult.fake(),
    ),
    isPast: Boolean = Random.nextBoolean()
): AthleteEvent = AthleteEvent(
    id = id,
    date = date,
    type = type,
    title = title,
    description = description,
    comment = comments,
    results = results,
    isPast = isPast
)

/**
 * Place and entrants are each 0 to 99, or null on a coin flip, independently of each other.
 */
fun AthleteEventResult.Companion.fake(
    place: Int? = Random.nextInt(100).takeIf { Random.nextBoolean() },
    entrants: Int? = Random.nextInt(100).takeIf { Random.nextBoolean() }
): AthleteEventResult = AthleteEventResult(
    type = AthleteEventResult.TYPE.entries.random(),
    place = place,
    entrants = entrants
)

/**
 * Title and description are drawn separately, so a title need not match its description.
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
