/*
 * One row of the notification list: its icon, title, text, read flag and time, with the handler
 * that receives the row's events.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import android.net.Uri

open class NotificationItemViewModel(val id: Long,
                                     val iconUri: Uri,
                                     val iconBackground: Int,
                                     val iconTintColor: Int?,
                                     val iconSize: Float?,
                                     val title: String,
                                     val text: String,
                                     val isRead: Boolean,
                                     val time: String,
                                     val eventHandler: NotificationEventHandler)
