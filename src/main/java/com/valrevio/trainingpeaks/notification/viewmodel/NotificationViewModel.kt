/*
 * The notification list's view model: the builder that makes its rows and the handler of their
 * events.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import androidx.databinding.ObservableArrayList
import com.valrevio.trainingpeaks.notification.model.NotificationResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class NotificationViewModel @AssistedInject constructor(
    private val notificationViewModelBuilder: NotificationViewModelBuilder,
    @Assisted private val eventHandler: NotificationEventHandler
) {
    /** The rows of the last result shown, newest first. */
    val items = ObservableArrayList<NotificationItemViewModel>()

    /** Replaces the rows with those of [result]'s notifications that the list can show. */
    fun show(result: NotificationResult) {
        items.clear()
        items.addAll(result.notifications.sortedByDescending { it.id }
            .mapNotNull { notificationViewModelBuilder.build(it, eventHandler) })
    }
}
