package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.core.navigation.EventNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** An athlete's event's tile in the feed: its name and description; a tap opens it, a long press its action sheet. */
class EventTileViewModel @AssistedInject constructor(
    private val eventNavigator: EventNavigator,
    private val longClickHandler: FeedLongClickHandler,
    @Assisted val event: AthleteEvent
) {
    val details: String get() = listOfNotNull(event.name, event.description).joinToString("\n")

    fun onClick() = eventNavigator.viewEvent(event)

    fun onLongClick(): Boolean {
        longClickHandler.showEventActionSheet(this)
        return true
    }
}
