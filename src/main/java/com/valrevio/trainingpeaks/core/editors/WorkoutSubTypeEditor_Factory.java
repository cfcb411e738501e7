/*
 * Builds WorkoutSubTypeEditor instances from injected Context and FragmentManager providers plus a
 * caller-supplied selection. Both providers are queried on each get, so an editor always receives
 * what they return at creation time.
 */
package com.valrevio.trainingpeaks.core.editors;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Provider;

public final class WorkoutSubTypeEditor_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private WorkoutSubTypeEditor_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public WorkoutSubTypeEditor get(int selection) {
    // The argument order follows the WorkoutSubTypeEditor constructor: context, then fragment
    // manager, then selection.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), selection);
  }

  public static WorkoutSubTypeEditor_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new WorkoutSubTypeEditor_Factory(contextProvider, fragmentManagerProvider);
  }

  /**
   * Builds the editor directly from the given instances without touching the providers.
   */
  public static WorkoutSubTypeEditor newInstance(Context context,
      FragmentManager fragmentManager, int selection) {
    return new WorkoutSubTypeEditor(context, fragmentManager, selection);
  }
}
