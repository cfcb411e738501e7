/*
 * Constructs LiveNoteRepository for Dagger: get resolves a CalendarNoteRepositoryHandler from the
 * provider given to create and passes it to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.live;

import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveNoteRepository_Factory implements Factory<LiveNoteRepository> {
  private final Provider<CalendarNoteRepositoryHandler> handlerProvider;

  private LiveNoteRepository_Factory(Provider<CalendarNoteRepositoryHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LiveNoteRepository get() {
    // Nothing is cached here: each get asks the provider again and wraps that handler in a new
    // repository.
    return newInstance(handlerProvider.get());
  }

  public static LiveNoteRepository_Factory create(
      Provider<CalendarNoteRepositoryHandler> handlerProvider) {
    return new LiveNoteRepository_Factory(handlerProvider);
  }

  public static LiveNoteRepository newInstance(CalendarNoteRepositoryHandler handler) {
    return new LiveNoteRepository(handler);
  }
}
