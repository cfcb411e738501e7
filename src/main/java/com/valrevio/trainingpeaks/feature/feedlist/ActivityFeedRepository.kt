/*
 * Exposes the activity feed as a flow of item lists.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import kotlinx.coroutines.flow.Flow

interface ActivityFeedRepository {
    val feedStream: Flow<List<ActivityFeedItem>>
}
