/*
 * Supplies the application-wide CoroutineScope to Dagger. Both get() and the static
 * provideApplicationScope() delegate to CoroutinesModule.INSTANCE, and checkNotNullFromProvides
 * throws rather than letting a null scope into the graph.
 */
package com.valrevio.trainingpeaks.core.helpers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutinesModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideApplicationScope());
  }

  /**
   * Holder idiom: the JVM builds the single stateless factory when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    static final CoroutinesModule_ProvideApplicationScopeFactory INSTANCE = new CoroutinesModule_ProvideApplicationScopeFactory();
  }
}
