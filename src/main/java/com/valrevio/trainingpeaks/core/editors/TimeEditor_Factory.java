/*
 * Dagger Factory for TimeEditor with no assisted arguments: each get() asks the provider for a
 * FragmentManager and builds a new editor. create() and newInstance() offer construction through
 * the provider and with a manager passed in directly.
 */
package com.valrevio.trainingpeaks.core.editors;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeEditor_Factory implements Factory<TimeEditor> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private TimeEditor_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TimeEditor get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static TimeEditor_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new TimeEditor_Factory(fragmentManagerProvider);
  }

  public static TimeEditor newInstance(FragmentManager fragmentManager) {
    return new TimeEditor(fragmentManager);
  }
}
