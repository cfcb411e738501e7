/*
 * Receives what the user does in the notification list; the list's view model and each item hand
 * it on as given.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

interface NotificationEventHandler {
    /** The user tapped the row of [item]. */
    fun onNotificationClicked(item: NotificationItemViewModel)
}
