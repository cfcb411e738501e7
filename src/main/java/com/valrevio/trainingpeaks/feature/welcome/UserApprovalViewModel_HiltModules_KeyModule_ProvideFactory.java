/*
 * Wraps KeyModule's true marker for UserApprovalViewModel in a Dagger Factory. create returns one
 * shared instance, built only when the holder class is first used. get boxes the value that
 * provide returns.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserApprovalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
