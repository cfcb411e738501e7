/*
 * Hands an RpeDialogFragment its RpeViewModelFactory. The provider passed to create is kept for
 * the injector's lifetime, and each injectMembers call draws one factory from it and writes it
 * into the fragment through injectViewModelFactory.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import com.valrevio.trainingpeaks.workout.viewmodel.RpeViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RpeDialogFragment_MembersInjector
    implements MembersInjector<RpeDialogFragment> {
  private final Provider<RpeViewModelFactory> viewModelFactoryProvider;

  private RpeDialogFragment_MembersInjector(
      Provider<RpeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RpeDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<RpeDialogFragment> create(
      Provider<RpeViewModelFactory> viewModelFactoryProvider) {
    // The constructor is private, so create is the only way to build this injector.
    return new RpeDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(
      RpeDialogFragment instance, RpeViewModelFactory viewModelFactory) {
    // Direct assignment, so the field must be visible to this class.
    instance.viewModelFactory = viewModelFactory;
  }
}
