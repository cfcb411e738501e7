/*
 * Implements SearchViewModelFactory by forwarding create to SearchViewModel_Factory, which adds
 * the graph dependencies while the two handlers come from the caller.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchViewModelFactory_Impl implements SearchViewModelFactory {
  private final SearchViewModel_Factory delegateFactory;

  SearchViewModelFactory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(SubmitSearchHandler submitSearchHandler,
      UpgradeUserHandler upgradeUserHandler) {
    return delegateFactory.get(submitSearchHandler, upgradeUserHandler);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory, which returns that same
   * instance on each get; they differ only in the Provider type returned.
   */
  public static Provider<SearchViewModelFactory> create(SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchViewModelFactory> createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModelFactory_Impl(delegateFactory));
  }
}
