/*
 * Makes the notification list's view model for the handler given at run time.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NotificationViewModelFactory {
    fun create(eventHandler: NotificationEventHandler): NotificationViewModel
}
