/*
 * Registers CalendarNoteViewModel in Hilt's view-model maps: BindsModule enters the instance under
 * its class key as a ViewModel, and KeyModule enters a matching key entry under the same class.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CalendarNoteViewModel_HiltModules {
  private CalendarNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalendarNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the entry's class key is the part that identifies
     * CalendarNoteViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalendarNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
