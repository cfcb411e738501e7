/*
 * Builds SportTypeEditor instances from an injected FragmentManager provider and a selection
 * passed in by the caller. The provider is queried on every get, so each editor receives whatever
 * manager the provider returns at that moment.
 */
package com.valrevio.trainingpeaks.core.editors;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Provider;

public final class SportTypeEditor_Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private SportTypeEditor_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public SportTypeEditor get(int selection) {
    return newInstance(fragmentManagerProvider.get(), selection);
  }

  public static SportTypeEditor_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new SportTypeEditor_Factory(fragmentManagerProvider);
  }

  /**
   * newInstance takes its dependencies directly and bypasses the provider.
   */
  public static SportTypeEditor newInstance(FragmentManager fragmentManager, int selection) {
    return new SportTypeEditor(fragmentManager, selection);
  }
}
