/*
 * Dagger factory that builds an AddItemNavigator, taking the activity context and the
 * DialogManager from their providers.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.dialog.DialogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemNavigator_Factory implements Factory<AddItemNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public AddItemNavigator_Factory(
      Provider<Context> contextProvider, Provider<DialogManager> dialogManagerProvider) {
    this.contextProvider = contextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public AddItemNavigator get() {
    // Each call asks both providers again and returns a new navigator; no instance is kept here.
    return new AddItemNavigator(contextProvider.get(), dialogManagerProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, storing the two providers without calling them.
   */
  public static AddItemNavigator_Factory create(
      Provider<Context> contextProvider, Provider<DialogManager> dialogManagerProvider) {
    return new AddItemNavigator_Factory(contextProvider, dialogManagerProvider);
  }
}
