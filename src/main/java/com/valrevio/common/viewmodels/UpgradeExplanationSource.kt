package com.valrevio.common.viewmodels

/**
 * Where the user was when asked to upgrade to premium.
 */
enum class UpgradeExplanationSource {
    MainMenuBubble,
    ShowNutritionView,
    ShowNutritionSwitch,
    ShowCaloriesConsumedSwitch,
    ShowCaloriesExpandedSwitch,
    WorkoutSearch
}
