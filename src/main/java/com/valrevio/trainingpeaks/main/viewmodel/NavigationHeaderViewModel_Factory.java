/*
 * Creates NavigationHeaderViewModel by combining an injected PmcViewModelFactory with an event
 * handler the caller supplies at each call.
 */
package com.valrevio.trainingpeaks.main.viewmodel;

import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModelFactory;

import dagger.internal.Provider;

public final class NavigationHeaderViewModel_Factory {
  private final Provider<PmcViewModelFactory> pmcViewModelFactoryProvider;

  private NavigationHeaderViewModel_Factory(
      Provider<PmcViewModelFactory> pmcViewModelFactoryProvider) {
    this.pmcViewModelFactoryProvider = pmcViewModelFactoryProvider;
  }

  /**
   * The PmcViewModelFactory provider is queried on every call and eventHandler is passed through
   * unchanged, so each call builds a new view model.
   */
  public NavigationHeaderViewModel get(NavigationHeaderEventHandler eventHandler) {
    return newInstance(pmcViewModelFactoryProvider.get(), eventHandler);
  }

  public static NavigationHeaderViewModel_Factory create(
      Provider<PmcViewModelFactory> pmcViewModelFactoryProvider) {
    return new NavigationHeaderViewModel_Factory(pmcViewModelFactoryProvider);
  }

  /**
   * Constructs directly from the given arguments, bypassing the provider.
   */
  public static NavigationHeaderViewModel newInstance(PmcViewModelFactory pmcViewModelFactory,
      NavigationHeaderEventHandler eventHandler) {
    return new NavigationHeaderViewModel(pmcViewModelFactory, eventHandler);
  }
}
