/*
 * Declares two Hilt map entries keyed by the ServerEnvironmentViewModel class. BindsModule puts
 * the view model into a map of ViewModel, and KeyModule puts a Boolean under the same key.
 */
package com.valrevio.trainingpeaks.core.serverenv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ServerEnvironmentViewModel_HiltModules {
  private ServerEnvironmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServerEnvironmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServerEnvironmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServerEnvironmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
