/*
 * Dagger factory for AthleteListNavigator that holds one provider per constructor argument: the
 * activity context, DialogManager and AppSettings.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AthleteListNavigator_Factory implements Factory<AthleteListNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public AthleteListNavigator_Factory(
      Provider<Context> contextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AthleteListNavigator get() {
    // Providers are queried on every get, so each call yields a new navigator built from whatever
    // each provider returns now; the argument order matches the navigator's constructor.
    return new AthleteListNavigator(
        contextProvider.get(), dialogManagerProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static entry point that only stores the providers; none is invoked until get runs.
   */
  public static AthleteListNavigator_Factory create(
      Provider<Context> contextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new AthleteListNavigator_Factory(
        contextProvider, dialogManagerProvider, appSettingsProvider);
  }
}
