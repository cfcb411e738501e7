/*
 * Builds WorkoutCommentsViewModel instances by combining three injected dependencies, each read
 * from its own provider, with the two handlers the caller passes in. create stores the providers
 * once. get then asks each provider for a value on every call and forwards everything to
 * newInstance, which calls the view model constructor in its parameter order.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

import dagger.internal.Provider;

public final class WorkoutCommentsViewModel_Factory {
  private final Provider<WorkoutTileViewModel> workoutTileViewModelProvider;

  private final Provider<CommentViewModelFactory> commentViewModelFactoryProvider;

  private final Provider<CommentDiffListMapperFactory> commentDiffListMapperFactoryProvider;

  private WorkoutCommentsViewModel_Factory(
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<CommentViewModelFactory> commentViewModelFactoryProvider,
      Provider<CommentDiffListMapperFactory> commentDiffListMapperFactoryProvider) {
    this.workoutTileViewModelProvider = workoutTileViewModelProvider;
    this.commentViewModelFactoryProvider = commentViewModelFactoryProvider;
    this.commentDiffListMapperFactoryProvider = commentDiffListMapperFactoryProvider;
  }

  /**
   * Each call returns a new view model and queries the providers again, so whether the tile model
   * or the factories are shared between view models depends on how those providers are bound.
   */
  public WorkoutCommentsViewModel get(SubmitCommentHandler submitCommentHandler,
      LongPressCommentHandler longPressCommentHandler) {
    return newInstance(
        workoutTileViewModelProvider.get(),
        commentViewModelFactoryProvider.get(),
        commentDiffListMapperFactoryProvider.get(),
        submitCommentHandler,
        longPressCommentHandler);
  }

  public static WorkoutCommentsViewModel_Factory create(
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<CommentViewModelFactory> commentViewModelFactoryProvider,
      Provider<CommentDiffListMapperFactory> commentDiffListMapperFactoryProvider) {
    return new WorkoutCommentsViewModel_Factory(workoutTileViewModelProvider, commentViewModelFactoryProvider, commentDiffListMapperFactoryProvider);
  }

  /**
   * The arguments keep the constructor's order, with the two assisted handlers last.
   */
  public static WorkoutCommentsViewModel newInstance(WorkoutTileViewModel workoutTileViewModel,
      CommentViewModelFactory commentViewModelFactory,
      CommentDiffListMapperFactory commentDiffListMapperFactory,
      SubmitCommentHandler submitCommentHandler, LongPressCommentHandler longPressCommentHandler) {
    return new WorkoutCommentsViewModel(workoutTileViewModel, commentViewModelFactory, commentDiffListMapperFactory, submitCommentHandler, longPressCommentHandler);
  }
}
