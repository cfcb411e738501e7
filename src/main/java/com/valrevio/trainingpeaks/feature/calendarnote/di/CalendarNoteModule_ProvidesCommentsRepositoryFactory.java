/*
 * Adapts CalendarNoteModule.providesCommentsRepository to a Dagger Factory: get pulls a
 * CommentsRepositoryHandler from its provider and passes it to the static
 * providesCommentsRepository, which calls the method on the module's INSTANCE.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.di;

import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepository;
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalendarNoteModule_ProvidesCommentsRepositoryFactory implements Factory<CommentsRepository> {
  private final Provider<CommentsRepositoryHandler> commentsRepositoryHandlerProvider;

  private CalendarNoteModule_ProvidesCommentsRepositoryFactory(
      Provider<CommentsRepositoryHandler> commentsRepositoryHandlerProvider) {
    this.commentsRepositoryHandlerProvider = commentsRepositoryHandlerProvider;
  }

  @Override
  public CommentsRepository get() {
    // The handler is fetched anew on every get, so whether it is shared depends on the provider
    // given to create.
    return providesCommentsRepository(commentsRepositoryHandlerProvider.get());
  }

  public static CalendarNoteModule_ProvidesCommentsRepositoryFactory create(
      Provider<CommentsRepositoryHandler> commentsRepositoryHandlerProvider) {
    return new CalendarNoteModule_ProvidesCommentsRepositoryFactory(commentsRepositoryHandlerProvider);
  }

  public static CommentsRepository providesCommentsRepository(
      CommentsRepositoryHandler commentsRepositoryHandler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // CommentsRepository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CalendarNoteModule.INSTANCE.providesCommentsRepository(commentsRepositoryHandler));
  }
}
