/*
 * Implements SearchItemViewModelFactory by passing the search phrase and hit to
 * SearchItemViewModel_Factory, which supplies the injected dependencies.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.tpapi.rest.search.Hit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchItemViewModelFactory_Impl implements SearchItemViewModelFactory {
  private final SearchItemViewModel_Factory delegateFactory;

  SearchItemViewModelFactory_Impl(SearchItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchItemViewModel create(String searchPhrase, Hit hit) {
    return delegateFactory.get(searchPhrase, hit);
  }

  /**
   * Both static methods wrap a single instance in InstanceFactory, so every injection gets the
   * same factory object. They differ only in the Provider type they return.
   */
  public static Provider<SearchItemViewModelFactory> create(
      SearchItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchItemViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchItemViewModelFactory> createFactoryProvider(
      SearchItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchItemViewModelFactory_Impl(delegateFactory));
  }
}
