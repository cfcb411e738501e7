/*
 * Builds the nutrition tile's text from one DailyNutrition. Each value that is present is rounded
 * and placed in its string resource, one line each, in the listed order.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import javax.inject.Inject
import kotlin.math.roundToLong

/** The nutrition tile's lines: energy, then the grams of each macronutrient, in whole numbers. */
class ActivityFeedNutritionFormatter @Inject constructor(@ForApplication private val context: Context) {
    /**
     * Null values are filtered out first, so the !! cannot fail. For example, 2150.6 kcal prints
     * as 2151 and 12.5 g as 13. With all four null the result is an empty string.
     */
    fun format(nutrition: DailyNutrition): String = listOf(
        R.string.nutrition_calories_kcal to nutrition.calories,
        R.string.carbohydrates_grams to nutrition.carbohydrates,
        R.string.fat_grams to nutrition.fat,
        R.string.protein_grams to nutrition.protein
    ).filter { it.second != null }.joinToString("\n") { (text, value) -> context.getString(text, value!!.roundToLong().toString()) }
}
