/*
 * Dagger factory that builds a FabricClient from the context and AppSettings providers. Each get()
 * constructs a new client, which runs Fabric initialization and reads the stored user again.
 * create() wraps the two providers in a new factory.
 */
package com.valrevio.trainingpeaks.core.app;

import android.content.Context;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricClient_Factory implements Factory<FabricClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public FabricClient_Factory(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FabricClient get() {
    return new FabricClient(contextProvider.get(), appSettingsProvider.get());
  }

  public static FabricClient_Factory create(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    return new FabricClient_Factory(contextProvider, appSettingsProvider);
  }
}
