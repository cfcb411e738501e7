/*
 * Dagger Factory for KeyModule's map value. get boxes the constant true returned by
 * KeyModule.provide.
 */
package com.valrevio.trainingpeaks.core.serverenv;

import dagger.internal.Factory;

public final class ServerEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServerEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServerEnvironmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create() call, so JVM class initialization builds
   * the single factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ServerEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
