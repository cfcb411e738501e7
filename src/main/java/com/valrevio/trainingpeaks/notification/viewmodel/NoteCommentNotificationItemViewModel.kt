/*
 * Notification list item for a comment on a calendar note. It passes the shared display fields and
 * the event handler unchanged to NotificationItemViewModel, and keeps the note id and person id as
 * its own read-only properties.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import android.net.Uri

/**
 * Unlike NoteNotificationItemViewModel, this class carries no ownerId. noteText is passed to the
 * base constructor between title and isRead.
 */
class NoteCommentNotificationItemViewModel(id: Long,
                                           iconUri: Uri,
                                           iconBackground: Int,
                                           iconTintColor: Int?,
                                           iconSize: Float?,
                                           title: String,
                                           noteText: String,
                                           isRead: Boolean,
                                           val calendarNoteId: Long,
                                           val personId: Int,
                                           time: String,
                                           eventHandler: NotificationEventHandler
) : NotificationItemViewModel(id, iconUri, iconBackground, iconTintColor, iconSize, title, noteText, isRead, time, eventHandler)
