/*
 * Fills the logger field of an already constructed DefaultCalendarNoteCommentsUpdater instead of
 * passing it through a constructor. injectMembers takes one logger from the provider and routes it
 * through injectLogger, which overwrites the field directly and can also be called on its own with
 * a ready Logger.
 */
package com.valrevio.trainingpeaks.messaging.updaters;

import com.valrevio.common.core.util.logging.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DefaultCalendarNoteCommentsUpdater_MembersInjector implements MembersInjector<DefaultCalendarNoteCommentsUpdater> {
  private final Provider<Logger> loggerProvider;

  private DefaultCalendarNoteCommentsUpdater_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(DefaultCalendarNoteCommentsUpdater instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<DefaultCalendarNoteCommentsUpdater> create(
      Provider<Logger> loggerProvider) {
    return new DefaultCalendarNoteCommentsUpdater_MembersInjector(loggerProvider);
  }

  public static void injectLogger(DefaultCalendarNoteCommentsUpdater instance, Logger logger) {
    instance.logger = logger;
  }
}
