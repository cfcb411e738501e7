/*
 * Registers PerformanceInsightsViewModel in two maps keyed lazily by its class: BindsModule puts
 * the view model itself into a ViewModel map, and KeyModule puts a true flag under the same key.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds only nested modules; the private constructor blocks instantiation.
 */
public final class PerformanceInsightsViewModel_HiltModules {
  private PerformanceInsightsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PerformanceInsightsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PerformanceInsightsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PerformanceInsightsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
