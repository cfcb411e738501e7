/*
 * Produces a demo activity feed with no stored state. Each collection of the stream waits a short
 * random time, then emits one freshly rolled list of random items spread around today. Three fixed
 * items dated today are added to that list.
 */
package com.valrevio.trainingpeaks.feature.feedlist.di

import com.valrevio.trainingpeaks.core.models.Nutrition
import com.valrevio.trainingpeaks.core.models.Workout
import com.valrevio.trainingpeaks.core.models.fakes.fake
import com.valrevio.trainingpeaks.feature.feedlist.ActivityFeedItem
import com.valrevio.trainingpeaks.feature.feedlist.ActivityFeedRepository
import com.valrevio.trainingpeaks.feature.feedlist.HealthTrioValue
import com.valrevio.trainingpeaks.feature.feedlist.fakes.fake
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import kotlin.random.Random
import kotlin.random.nextInt

class DemoActivityFeedRepository : ActivityFeedRepository {

    override val feedStream: Flow<List<ActivityFeedItem>> = flow {
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Adds a latency of 100 to 499 ms, since the upper bound of nextLong is exclusive.
        delay(Random.nextLong(100, 500))
        // Makes 32 to 75 items, each 10 days before to 14 days after today, at hour 1 to 22 with
        // any minute and second, e.g. offset -3 at 22:05:09.
        val items = List(Random.nextInt(32, 76)) {
            val date = today.plus(
                Random.nextInt(-10, 15), DateTimeUnit.DAY
            ).atTime(
                Random.nextInt(1, 23),
                Random.nextInt(0..59),
                Random.nextInt(0..59),
            ).toInstant(TimeZone.currentSystemDefault())
            ActivityFeedItem.fake(date)
        }
        // Makes sure today always shows a health trio, a noon workout and a 13:12 nutrition entry,
        // whatever the random roll.
        val additionalItems = listOf(
            ActivityFeedItem.HealthTrio(today, HealthTrioValue.fake()),
            ActivityFeedItem.WorkoutItem(
                Workout.fake(
                    date = today.atTime(12, 0).toInstant(TimeZone.currentSystemDefault())
                )
            ),
            ActivityFeedItem.NutritionItem(
                date = today.atTime(13, 12).toInstant(TimeZone.currentSystemDefault()),
                nutrition = Nutrition.fake()
            )
        )
        // Emitted once, unsorted, with the fixed items last.
        emit(items + additionalItems)
    }
}
