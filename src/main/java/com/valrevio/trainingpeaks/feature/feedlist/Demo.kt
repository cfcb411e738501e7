/*
 * Holds a sample feed-section list built by the fakes' list helper.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import com.valrevio.trainingpeaks.feature.feedlist.fakes.list

object Demo {
    @Suppress("unused")
    val demo = FeedSection.list()
}
