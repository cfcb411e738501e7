/*
 * Registers UserApprovalViewModel under a lazy class key. KeyModule supplies a constant true
 * marker for the key map, and BindsModule supplies the view model, typed as ViewModel, for the
 * instance map.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserApprovalViewModel_HiltModules {
  private UserApprovalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserApprovalViewModel.class)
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
    @LazyClassKey(UserApprovalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserApprovalViewModel vm);
  }
}
