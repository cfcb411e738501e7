/*
 * Makes the notification list's rows; NotificationViewModel gets one from the graph.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import javax.inject.Inject

class NotificationViewModelBuilder @Inject constructor()
