/*
 * Notification list item for a calendar note. It has the same shape as the note-comment item, plus
 * an ownerId, and forwards every other argument unchanged to NotificationItemViewModel.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import android.net.Uri

/**
 * calendarNoteId, personId and ownerId are the only values this class keeps itself; every other
 * value is held by the base class.
 */
class NoteNotificationItemViewModel(id: Long,
                                    iconUri: Uri,
                                    iconBackground: Int,
                                    iconTintColor: Int?,
                                    iconSize: Float?,
                                    title: String,
                                    noteText: String,
                                    isRead: Boolean,
                                    val calendarNoteId: Long,
                                    val personId: Int,
                                    val ownerId: Int,
                                    time: String,
                                    eventHandler: NotificationEventHandler
) : NotificationItemViewModel(id, iconUri, iconBackground, iconTintColor, iconSize, title, noteText, isRead, time, eventHandler)
