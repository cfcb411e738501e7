/*
 * Groups two Dagger modules that register FeedListViewModel under one lazy class key. KeyModule
 * puts a constant true marker into a map of keys, and BindsModule puts the view model itself,
 * typed as ViewModel, into a map of instances.
 */
package com.valrevio.trainingpeaks.feature.feedlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FeedListViewModel_HiltModules {
  private FeedListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedListViewModel vm);
  }
}
