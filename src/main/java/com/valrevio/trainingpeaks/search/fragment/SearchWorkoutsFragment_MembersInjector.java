/*
 * Fills the injectable fields of a SearchWorkoutsFragment from Dagger providers. create builds an
 * injector that holds seven providers. injectMembers takes one value from each provider and writes
 * it into the fragment: first the scoped bus, analytics and logger through
 * FragmentBase_MembersInjector, then the fragment's own logger, state manager, view model factory
 * and app settings. Each provider is asked once per injectMembers call, so the provider's own
 * scoping decides whether fragments share an instance. The static inject methods set one field
 * each and can be called on their own.
 */
package com.valrevio.trainingpeaks.search.fragment;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.search.viewmodel.SearchViewModelFactory;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchWorkoutsFragment_MembersInjector
    implements MembersInjector<SearchWorkoutsFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Kept apart from loggerProvider: that one feeds the base-class logger through
   * FragmentBase_MembersInjector, and this one feeds the fragment's own logger field through
   * injectLogger below.
   */
  private final Provider<Logger> loggerProvider2;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<SearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private SearchWorkoutsFragment_MembersInjector(Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<Logger> loggerProvider2, Provider<StateManager> stateManagerProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.loggerProvider2 = loggerProvider2;
    this.stateManagerProvider = stateManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void injectMembers(SearchWorkoutsFragment instance) {
    // Base-class fields are written first and the fragment's own fields after them.
    FragmentBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    FragmentBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FragmentBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    // A second Logger value, taken from loggerProvider2 and written to
    // SearchWorkoutsFragment.logger, separate from the base-class logger set on the line above.
    injectLogger(instance, loggerProvider2.get());
    injectStateManager(instance, stateManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static MembersInjector<SearchWorkoutsFragment> create(
      Provider<ScopedBus> scopedBusProvider, Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider, Provider<Logger> loggerProvider2,
      Provider<StateManager> stateManagerProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    // The constructor is private, so this is the only way to build the injector. The two Logger
    // providers share a type, so swapping them in this argument list would still compile.
    return new SearchWorkoutsFragment_MembersInjector(scopedBusProvider, analyticsProvider, loggerProvider, loggerProvider2, stateManagerProvider, viewModelFactoryProvider, appSettingsProvider);
  }

  /**
   * Writes the field directly and needs package access to it; no null check is made.
   */
  public static void injectLogger(SearchWorkoutsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectStateManager(SearchWorkoutsFragment instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectViewModelFactory(SearchWorkoutsFragment instance,
      SearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSettings(SearchWorkoutsFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
