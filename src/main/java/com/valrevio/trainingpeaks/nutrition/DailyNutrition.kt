/*
 * A day's nutrition record presented as an IBaseActivity. It has no id of its own, so
 * getActivityId answers 0, and its date-time is the day at midnight. deepCopy builds a new record
 * from the same values; they are all immutable, so the copy shares nothing that can change.
 */
package com.valrevio.trainingpeaks.nutrition

import com.valrevio.trainingpeaks.activityfeed.model.ActivityType
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** One day's nutrition of a person: energy and the grams of each macronutrient. */
class DailyNutrition(
    var personId: Int = 0,
    var nutritionDate: LocalDate = LocalDate.now(),
    var calories: Double? = null,
    var carbohydrates: Double? = null,
    var fat: Double? = null,
    var protein: Double? = null
) : IBaseActivity, Serializable {
    override val activityType get() = ActivityType.Nutrition

    /**
     * Every record answers 0, so the id cannot tell two days apart.
     */
    override fun getActivityId() = 0

    override fun getActivityDateTime(): LocalDateTime = nutritionDate.toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT)

    override fun deepCopy() = DailyNutrition(personId, nutritionDate, calories, carbohydrates, fat, protein)
}
