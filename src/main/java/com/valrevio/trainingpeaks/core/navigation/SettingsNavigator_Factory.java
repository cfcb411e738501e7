/*
 * Supplies a new SettingsNavigator on each get() call, reading the context from its provider each
 * time. create() is a static shortcut for the constructor.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigator_Factory implements Factory<SettingsNavigator> {
  private final Provider<Context> contextProvider;

  public SettingsNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsNavigator get() {
    return new SettingsNavigator(contextProvider.get());
  }

  public static SettingsNavigator_Factory create(Provider<Context> contextProvider) {
    return new SettingsNavigator_Factory(contextProvider);
  }
}
