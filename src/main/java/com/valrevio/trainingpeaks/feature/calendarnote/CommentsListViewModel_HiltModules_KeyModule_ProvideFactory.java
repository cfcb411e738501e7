/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean: get boxes the constant true that
 * provide forwards from the module, and create always returns the single stateless instance held
 * in InstanceHolder.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

import dagger.internal.Factory;

public final class CommentsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommentsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
