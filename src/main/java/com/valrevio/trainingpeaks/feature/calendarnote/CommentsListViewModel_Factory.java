/*
 * Builds CommentsListViewModel for Dagger from four providers: the saved-state handle, the user
 * repository, the comments repository and the calendar note repository. get resolves every
 * provider at call time and hands the results to newInstance, so each new view model receives
 * whatever the providers return at that moment. The constructor is private, so create is the only
 * way to obtain this factory, and it builds a new factory on each call.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

import androidx.lifecycle.SavedStateHandle;

import com.valrevio.trainingpeaks.core.tpapi.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsListViewModel_Factory implements Factory<CommentsListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<CalendarNoteRepository> noteRepositoryProvider;

  private CommentsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<CalendarNoteRepository> noteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public CommentsListViewModel get() {
    // Providers are read in constructor-argument order, and each get call resolves all four again;
    // this factory holds no view model between calls.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), commentsRepositoryProvider.get(), noteRepositoryProvider.get());
  }

  public static CommentsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<CalendarNoteRepository> noteRepositoryProvider) {
    return new CommentsListViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, commentsRepositoryProvider, noteRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static CommentsListViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CommentsRepository commentsRepository,
      CalendarNoteRepository noteRepository) {
    return new CommentsListViewModel(savedStateHandle, userRepository, commentsRepository, noteRepository);
  }
}
