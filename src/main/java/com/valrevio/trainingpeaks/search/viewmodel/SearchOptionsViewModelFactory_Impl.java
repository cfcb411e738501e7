/*
 * Implements SearchOptionsViewModelFactory by forwarding the handler, duration formatter and unit
 * labels to SearchOptionsViewModel_Factory, which adds the injected DateEditor provider.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchOptionsViewModelFactory_Impl implements SearchOptionsViewModelFactory {
  private final SearchOptionsViewModel_Factory delegateFactory;

  SearchOptionsViewModelFactory_Impl(SearchOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchOptionsViewModel create(UpdateViewModelHandler updateViewModelHandler,
      PropertyFormatter<Number> durationFormatter, String distanceUnits, String elevationUnits) {
    // distanceUnits and elevationUnits are both Strings and are told apart only by position here
    // and by the named @Assisted qualifiers on the constructor, so their order must be kept.
    return delegateFactory.get(updateViewModelHandler, durationFormatter, distanceUnits, elevationUnits);
  }

  /**
   * Each static method wraps a single instance, so all injections share one factory.
   */
  public static Provider<SearchOptionsViewModelFactory> create(
      SearchOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchOptionsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchOptionsViewModelFactory> createFactoryProvider(
      SearchOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchOptionsViewModelFactory_Impl(delegateFactory));
  }
}
