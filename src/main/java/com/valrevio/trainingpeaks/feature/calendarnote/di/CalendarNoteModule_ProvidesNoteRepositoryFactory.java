/*
 * Adapts CalendarNoteModule.providesNoteRepository to a Dagger Factory: get pulls a
 * CalendarNoteRepositoryHandler from its provider and passes it to the static
 * providesNoteRepository, which calls the method on the module's INSTANCE.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.di;

import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepository;
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalendarNoteModule_ProvidesNoteRepositoryFactory implements Factory<CalendarNoteRepository> {
  private final Provider<CalendarNoteRepositoryHandler> calendarNoteRepositoryHandlerProvider;

  private CalendarNoteModule_ProvidesNoteRepositoryFactory(
      Provider<CalendarNoteRepositoryHandler> calendarNoteRepositoryHandlerProvider) {
    this.calendarNoteRepositoryHandlerProvider = calendarNoteRepositoryHandlerProvider;
  }

  @Override
  public CalendarNoteRepository get() {
    // The handler is fetched anew on every get, so whether it is shared depends on the provider
    // given to create.
    return providesNoteRepository(calendarNoteRepositoryHandlerProvider.get());
  }

  public static CalendarNoteModule_ProvidesNoteRepositoryFactory create(
      Provider<CalendarNoteRepositoryHandler> calendarNoteRepositoryHandlerProvider) {
    return new CalendarNoteModule_ProvidesNoteRepositoryFactory(calendarNoteRepositoryHandlerProvider);
  }

  public static CalendarNoteRepository providesNoteRepository(
      CalendarNoteRepositoryHandler calendarNoteRepositoryHandler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // CalendarNoteRepository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CalendarNoteModule.INSTANCE.providesNoteRepository(calendarNoteRepositoryHandler));
  }
}
