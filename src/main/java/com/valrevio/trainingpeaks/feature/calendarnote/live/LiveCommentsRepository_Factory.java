/*
 * Constructs LiveCommentsRepository for Dagger: get resolves a CommentsRepositoryHandler from the
 * provider given to create and passes it to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.live;

import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveCommentsRepository_Factory implements Factory<LiveCommentsRepository> {
  private final Provider<CommentsRepositoryHandler> handlerProvider;

  private LiveCommentsRepository_Factory(Provider<CommentsRepositoryHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LiveCommentsRepository get() {
    // Nothing is cached here: each get asks the provider again and wraps that handler in a new
    // repository.
    return newInstance(handlerProvider.get());
  }

  public static LiveCommentsRepository_Factory create(
      Provider<CommentsRepositoryHandler> handlerProvider) {
    return new LiveCommentsRepository_Factory(handlerProvider);
  }

  public static LiveCommentsRepository newInstance(CommentsRepositoryHandler handler) {
    return new LiveCommentsRepository(handler);
  }
}
