/*
 * Builds NutritionTileViewModel instances by pairing a caller-supplied DailyNutrition with a
 * formatter and navigator pulled from providers on each call. create wires the two providers into
 * a factory, and get resolves them and hands off to newInstance. newInstance is the single place
 * the constructor is invoked, and it can be called directly when the dependencies are already at
 * hand.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedNutritionFormatter;
import com.valrevio.trainingpeaks.core.navigation.NutritionNavigator;
import com.valrevio.trainingpeaks.nutrition.DailyNutrition;

import dagger.internal.Provider;

public final class NutritionTileViewModel_Factory {
  private final Provider<ActivityFeedNutritionFormatter> nutritionFormatterProvider;

  private final Provider<NutritionNavigator> nutritionNavigatorProvider;

  private NutritionTileViewModel_Factory(
      Provider<ActivityFeedNutritionFormatter> nutritionFormatterProvider,
      Provider<NutritionNavigator> nutritionNavigatorProvider) {
    this.nutritionFormatterProvider = nutritionFormatterProvider;
    this.nutritionNavigatorProvider = nutritionNavigatorProvider;
  }

  public NutritionTileViewModel get(DailyNutrition nutrition) {
    // Providers are resolved on every call, not cached in the constructor, so the scope of their
    // bindings decides whether formatter and navigator instances repeat across tiles.
    return newInstance(nutritionFormatterProvider.get(), nutritionNavigatorProvider.get(), nutrition);
  }

  public static NutritionTileViewModel_Factory create(
      Provider<ActivityFeedNutritionFormatter> nutritionFormatterProvider,
      Provider<NutritionNavigator> nutritionNavigatorProvider) {
    return new NutritionTileViewModel_Factory(nutritionFormatterProvider, nutritionNavigatorProvider);
  }

  public static NutritionTileViewModel newInstance(
      ActivityFeedNutritionFormatter nutritionFormatter, NutritionNavigator nutritionNavigator,
      DailyNutrition nutrition) {
    return new NutritionTileViewModel(nutritionFormatter, nutritionNavigator, nutrition);
  }
}
