/*
 * Injects a Logger into an existing DefaultCalendarNoteUpdater by assigning the field instead of
 * using a constructor. injectMembers asks the provider for a logger on each call and delegates to
 * the static injectLogger, which any caller holding a Logger can use to set or replace the field.
 */
package com.valrevio.trainingpeaks.messaging.updaters;

import com.valrevio.common.core.util.logging.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DefaultCalendarNoteUpdater_MembersInjector implements MembersInjector<DefaultCalendarNoteUpdater> {
  private final Provider<Logger> loggerProvider;

  private DefaultCalendarNoteUpdater_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(DefaultCalendarNoteUpdater instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<DefaultCalendarNoteUpdater> create(
      Provider<Logger> loggerProvider) {
    return new DefaultCalendarNoteUpdater_MembersInjector(loggerProvider);
  }

  public static void injectLogger(DefaultCalendarNoteUpdater instance, Logger logger) {
    instance.logger = logger;
  }
}
