/*
 * The notification list's view model: the builder that makes its rows and the handler of their
 * events.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class NotificationViewModel @AssistedInject constructor(
    private val notificationViewModelBuilder: NotificationViewModelBuilder,
    @Assisted private val eventHandler: NotificationEventHandler
)
