/*
 * Binds the feed repository interface to the demo implementation, one instance per singleton
 * component.
 */
package com.valrevio.trainingpeaks.feature.feedlist.di

import com.valrevio.trainingpeaks.feature.feedlist.ActivityFeedRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FeedListModule {
    @Provides
    @Singleton
    fun providesRepository(): ActivityFeedRepository = DemoActivityFeedRepository()
}
