/*
 * Fills the scopedBus field of an existing PreferenceActivityBase instead of constructing one.
 * injectMembers reads the provider once per call and delegates to injectScopedBus, which callers
 * can also use directly with a ScopedBus they already hold.
 */
package com.valrevio.trainingpeaks.core.activity;

import com.valrevio.trainingpeaks.core.app.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceActivityBase_MembersInjector implements MembersInjector<PreferenceActivityBase> {
  private final Provider<ScopedBus> scopedBusProvider;

  private PreferenceActivityBase_MembersInjector(Provider<ScopedBus> scopedBusProvider) {
    this.scopedBusProvider = scopedBusProvider;
  }

  @Override
  public void injectMembers(PreferenceActivityBase instance) {
    injectScopedBus(instance, scopedBusProvider.get());
  }

  public static MembersInjector<PreferenceActivityBase> create(
      Provider<ScopedBus> scopedBusProvider) {
    return new PreferenceActivityBase_MembersInjector(scopedBusProvider);
  }

  public static void injectScopedBus(PreferenceActivityBase instance, ScopedBus scopedBus) {
    // Assigns the field directly, overwriting any earlier value; this needs the field to be
    // visible from this package.
    instance.scopedBus = scopedBus;
  }
}
