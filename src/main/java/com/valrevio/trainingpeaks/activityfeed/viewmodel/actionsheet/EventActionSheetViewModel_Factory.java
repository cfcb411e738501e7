/*
 * Builds EventActionSheetViewModel from an AthleteEvent plus a Context and FeedLongClickHandler
 * drawn from providers. create stores the providers, and get resolves both and calls newInstance.
 * newInstance is the one place the constructor runs.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;

import dagger.internal.Provider;

public final class EventActionSheetViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private EventActionSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.contextProvider = contextProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public EventActionSheetViewModel get(AthleteEvent athleteEvent) {
    // Context is fetched before the long-click handler, matching constructor order, and each call
    // to get asks both providers again.
    return newInstance(contextProvider.get(), longClickHandlerProvider.get(), athleteEvent);
  }

  public static EventActionSheetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new EventActionSheetViewModel_Factory(contextProvider, longClickHandlerProvider);
  }

  /**
   * Callers that already hold concrete dependencies can skip the providers by calling this
   * directly.
   */
  public static EventActionSheetViewModel newInstance(Context context,
      FeedLongClickHandler longClickHandler, AthleteEvent athleteEvent) {
    return new EventActionSheetViewModel(context, longClickHandler, athleteEvent);
  }
}
