/*
 * Builds StrengthWorkoutItemV2 objects from a tile view model plus AppSettings taken from an
 * injected Provider. A null Provider, null settings or null view model fails fast with an argument
 * index.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StrengthWorkoutItemV2Factory {
  private final Provider<AppSettings> appSettingsProvider;

  @Inject
  public StrengthWorkoutItemV2Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = checkNotNull(appSettingsProvider, 1);
  }

  public StrengthWorkoutItemV2 create(StrengthWorkoutTileViewModel viewModel) {
    // AppSettings is fetched on every create() call, not once at construction.
    return new StrengthWorkoutItemV2(
        checkNotNull(appSettingsProvider.get(), 1), checkNotNull(viewModel, 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
