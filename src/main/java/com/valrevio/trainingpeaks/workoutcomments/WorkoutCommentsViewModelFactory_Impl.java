/*
 * Adapts WorkoutCommentsViewModel_Factory to the WorkoutCommentsViewModelFactory interface, so
 * callers supply only the two handlers for each view model. Both static methods wrap one new
 * instance in InstanceFactory, so every lookup through the returned provider yields that same
 * factory object; they differ only in which Provider type they return.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutCommentsViewModelFactory_Impl implements WorkoutCommentsViewModelFactory {
  private final WorkoutCommentsViewModel_Factory delegateFactory;

  WorkoutCommentsViewModelFactory_Impl(WorkoutCommentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutCommentsViewModel create(SubmitCommentHandler submitCommentHandler,
      LongPressCommentHandler longPressCommentHandler) {
    return delegateFactory.get(submitCommentHandler, longPressCommentHandler);
  }

  public static Provider<WorkoutCommentsViewModelFactory> create(
      WorkoutCommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutCommentsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutCommentsViewModelFactory> createFactoryProvider(
      WorkoutCommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutCommentsViewModelFactory_Impl(delegateFactory));
  }
}
