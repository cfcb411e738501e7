/*
 * Dagger assisted factory that creates a NutritionTileViewModel for one day's nutrition.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NutritionTileViewModelFactory {
    fun create(nutrition: DailyNutrition): NutritionTileViewModel
}
