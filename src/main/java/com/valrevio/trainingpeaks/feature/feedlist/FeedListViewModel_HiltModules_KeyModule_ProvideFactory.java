/*
 * Supplies KeyModule's constant true marker as a Dagger Factory. create always returns the one
 * shared instance, which the nested holder class builds only on first use. get boxes the primitive
 * from provide into a Boolean.
 */
package com.valrevio.trainingpeaks.feature.feedlist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
