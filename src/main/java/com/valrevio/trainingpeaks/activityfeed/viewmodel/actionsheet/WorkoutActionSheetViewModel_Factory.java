/*
 * Builds WorkoutActionSheetViewModel from a caller's WorkoutTileViewModel and Workout, together
 * with a FeedLongClickHandler and SimpleDateFormatter read from providers. create stores the
 * providers, and get resolves them in constructor order and delegates to newInstance. newInstance
 * is the only call site of the constructor in this file.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;

import dagger.internal.Provider;

public final class WorkoutActionSheetViewModel_Factory {
  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private final Provider<SimpleDateFormatter> dateFormatterProvider;

  private WorkoutActionSheetViewModel_Factory(
      Provider<FeedLongClickHandler> longClickHandlerProvider,
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    this.longClickHandlerProvider = longClickHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public WorkoutActionSheetViewModel get(WorkoutTileViewModel workoutTileViewModel, Workout workout
      ) {
    // Both providers are queried on each get, so a newly built sheet receives whatever instances
    // their bindings hand out at that moment.
    return newInstance(longClickHandlerProvider.get(), dateFormatterProvider.get(), workoutTileViewModel, workout);
  }

  public static WorkoutActionSheetViewModel_Factory create(
      Provider<FeedLongClickHandler> longClickHandlerProvider,
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    return new WorkoutActionSheetViewModel_Factory(longClickHandlerProvider, dateFormatterProvider);
  }

  /**
   * The first parameter is named longFeedClickHandler here but receives the value that get takes
   * from longClickHandlerProvider.
   */
  public static WorkoutActionSheetViewModel newInstance(FeedLongClickHandler longFeedClickHandler,
      SimpleDateFormatter dateFormatter, WorkoutTileViewModel workoutTileViewModel, Workout workout
      ) {
    return new WorkoutActionSheetViewModel(longFeedClickHandler, dateFormatter, workoutTileViewModel, workout);
  }
}
