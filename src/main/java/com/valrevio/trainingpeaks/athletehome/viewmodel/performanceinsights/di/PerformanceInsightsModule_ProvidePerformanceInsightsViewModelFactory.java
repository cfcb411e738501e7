/*
 * Produces the PerformanceInsightsViewModel by combining an interactor and a view state reducer
 * through PerformanceInsightsModule. It is the last step of the chain in this package: the
 * interactor provider leads back to the API, while the reducer comes from a module method with no
 * inputs. The providers are stored by create, get resolves both, and the static method forwards
 * them to the module with a null check.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di;

import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsInteractor;
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceInsightsModule_ProvidePerformanceInsightsViewModelFactory implements Factory<PerformanceInsightsViewModel> {
  private final PerformanceInsightsModule module;

  private final Provider<PerformanceInsightsInteractor> interactorProvider;

  private final Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider;

  private PerformanceInsightsModule_ProvidePerformanceInsightsViewModelFactory(
      PerformanceInsightsModule module, Provider<PerformanceInsightsInteractor> interactorProvider,
      Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
  }

  @Override
  public PerformanceInsightsViewModel get() {
    // The interactor is resolved before the reducer; each get repeats both lookups and the module
    // call, so a new view model can result every time unless something around this factory caches
    // it.
    return providePerformanceInsightsViewModel(module, interactorProvider.get(), viewStateReducerProvider.get());
  }

  public static PerformanceInsightsModule_ProvidePerformanceInsightsViewModelFactory create(
      PerformanceInsightsModule module, Provider<PerformanceInsightsInteractor> interactorProvider,
      Provider<PerformanceInsightsViewStateReducer> viewStateReducerProvider) {
    return new PerformanceInsightsModule_ProvidePerformanceInsightsViewModelFactory(module, interactorProvider, viewStateReducerProvider);
  }

  public static PerformanceInsightsViewModel providePerformanceInsightsViewModel(
      PerformanceInsightsModule instance, PerformanceInsightsInteractor interactor,
      PerformanceInsightsViewStateReducer viewStateReducer) {
    // A null view model from the module is turned into a NullPointerException here, so the failure
    // shows up where the view model is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceInsightsViewModel(interactor, viewStateReducer));
  }
}
