/*
 * Wires NoteCommentsComposeActivity into Hilt. Its constructor registers a listener that injects
 * the activity when ComponentActivity reports a context, which happens inside onCreate before the
 * subclass's code after super.onCreate. One lazily made component manager supplies the component
 * to both injection and generatedComponent. When the application is a component holder, onCreate
 * fills a saved-state holder for view models, which onDestroy clears.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that Hilt writes for the @AndroidEntryPoint NoteCommentsComposeActivity (no
 * Gradle plugin rewrites the superclass here, so NoteCommentsComposeActivity names it): it injects
 * the activity once a context is available and gives its view models Hilt's factory and saved
 * state.
 */
public abstract class Hilt_NoteCommentsComposeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Remains null when the application is not a GeneratedComponentManager, in which case the
   * onCreate setup and the onDestroy clear are both skipped.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The double check around componentManagerLock allows only one manager instance. volatile lets
   * other threads see it once it is stored.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so the fields are filled at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_NoteCommentsComposeActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder reporting itself invalid is given extras, taken from the activity's default
      // view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoteCommentsComposeActivity_GeneratedInjector) this.generatedComponent()).injectNoteCommentsComposeActivity(UnsafeCasts.<NoteCommentsComposeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's view models come from Hilt's factory, and every other view model is passed on to the
    // activity's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
