/*
 * Supplies ActivityFeedRepository by delegating to the shared FeedListModule.INSTANCE. The factory
 * itself is one lazily built instance handed out by create, and each get calls the module method
 * again rather than caching its result.
 */
package com.valrevio.trainingpeaks.feature.feedlist.di;

import com.valrevio.trainingpeaks.feature.feedlist.ActivityFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedListModule_ProvidesRepositoryFactory implements Factory<ActivityFeedRepository> {
  @Override
  public ActivityFeedRepository get() {
    return providesRepository();
  }

  public static FeedListModule_ProvidesRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityFeedRepository providesRepository() {
    // A null from the module method is rejected here with an error instead of reaching the view
    // models that depend on it.
    return Preconditions.checkNotNullFromProvides(FeedListModule.INSTANCE.providesRepository());
  }

  private static final class InstanceHolder {
    static final FeedListModule_ProvidesRepositoryFactory INSTANCE = new FeedListModule_ProvidesRepositoryFactory();
  }
}
