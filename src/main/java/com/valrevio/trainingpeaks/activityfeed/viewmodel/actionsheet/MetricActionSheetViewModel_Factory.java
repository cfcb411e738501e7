/*
 * Builds MetricActionSheetViewModel from a Metric with a Context and FeedLongClickHandler taken
 * from providers. create captures the providers, get resolves them on every call, and newInstance
 * invokes the constructor.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.metrics.model.Metric;

import dagger.internal.Provider;

public final class MetricActionSheetViewModel_Factory {
  /**
   * Providers are kept rather than values, so the Context and handler are obtained when a sheet is
   * built, not when the factory is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private MetricActionSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.contextProvider = contextProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public MetricActionSheetViewModel get(Metric metric) {
    return newInstance(contextProvider.get(), longClickHandlerProvider.get(), metric);
  }

  public static MetricActionSheetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new MetricActionSheetViewModel_Factory(contextProvider, longClickHandlerProvider);
  }

  public static MetricActionSheetViewModel newInstance(Context context,
      FeedLongClickHandler longClickHandler, Metric metric) {
    return new MetricActionSheetViewModel(context, longClickHandler, metric);
  }
}
