package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedNutritionFormatter
import com.valrevio.trainingpeaks.core.navigation.NutritionNavigator
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A day's nutrition tile in the feed: energy and macronutrients; a tap opens the day's nutrition. */
class NutritionTileViewModel @AssistedInject constructor(
    nutritionFormatter: ActivityFeedNutritionFormatter,
    private val nutritionNavigator: NutritionNavigator,
    @Assisted val nutrition: DailyNutrition
) {
    val details: String = nutritionFormatter.format(nutrition)

    fun onClick() = nutritionNavigator.viewNutrition(nutrition)
}
