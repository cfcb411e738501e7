/*
 * Supplies PerformanceInsightsViewModel instances for injection as a Factory with no per-call
 * arguments: get draws the interactor and the view state reducer from their providers and hands
 * both to newInstance, which runs the constructor. Because the providers are read inside get
 * rather than at construction, each view model receives the values current at the moment it is
 * created.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights;

import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerformanceInsightsViewModel_Factory implements Factory<PerformanceInsightsViewModel> {
  private final Provider<PerformanceInsightsInteractor> interactorProvider;

  private final Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider;

  private PerformanceInsightsViewModel_Factory(
      Provider<PerformanceInsightsInteractor> interactorProvider,
      Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
  }

  @Override
  public PerformanceInsightsViewModel get() {
    return newInstance(interactorProvider.get(), viewStateReducerProvider.get());
  }

  public static PerformanceInsightsViewModel_Factory create(
      Provider<PerformanceInsightsInteractor> interactorProvider,
      Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider) {
    return new PerformanceInsightsViewModel_Factory(interactorProvider, viewStateReducerProvider);
  }

  /**
   * Callable directly when both collaborators are already at hand.
   */
  public static PerformanceInsightsViewModel newInstance(
      PerformanceInsightsInteractor interactor, PerformanceInsightsViewStateReducer viewStateReducer) {
    return new PerformanceInsightsViewModel(interactor, viewStateReducer);
  }
}
