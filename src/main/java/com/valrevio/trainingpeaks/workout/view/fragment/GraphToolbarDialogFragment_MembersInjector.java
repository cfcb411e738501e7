/*
 * Supplies a GraphToolbarDialogFragment with its Logger. create wraps a Logger provider, and
 * injectMembers asks that provider for a Logger on every call and passes it to injectLogger.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import com.valrevio.common.core.util.logging.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GraphToolbarDialogFragment_MembersInjector
    implements MembersInjector<GraphToolbarDialogFragment> {
  private final Provider<Logger> loggerProvider;

  private GraphToolbarDialogFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(GraphToolbarDialogFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<GraphToolbarDialogFragment> create(
      Provider<Logger> loggerProvider) {
    return new GraphToolbarDialogFragment_MembersInjector(loggerProvider);
  }

  public static void injectLogger(GraphToolbarDialogFragment instance, Logger logger) {
    // Direct field write, so the fragment's logger field must be visible within this package.
    instance.logger = logger;
  }
}
