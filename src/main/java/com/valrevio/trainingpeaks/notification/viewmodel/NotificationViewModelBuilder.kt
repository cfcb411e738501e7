/*
 * Makes the notification list's rows; NotificationViewModel gets one from the graph.
 */
package com.valrevio.trainingpeaks.notification.viewmodel

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication
import com.valrevio.trainingpeaks.notification.model.CalendarNoteCommentNotificationData
import com.valrevio.trainingpeaks.notification.model.CalendarNoteNotificationData
import com.valrevio.trainingpeaks.notification.model.DataType
import com.valrevio.trainingpeaks.notification.model.Notification
import com.valrevio.trainingpeaks.settings.AppSettings
import javax.inject.Inject

/**
 * Builds one row per notification from the JSON in its itemData, using the application Context for
 * colours and strings, Gson to read the data, and AppSettings for the athlete id of comment rows.
 */
class NotificationViewModelBuilder @Inject constructor(
    @ForApplication private val context: Context,
    private val gson: Gson,
    private val appSettings: AppSettings
) {
    /**
     * The row of a note or note-comment notification; null for the kinds the list doesn't show. A
     * comment's data names no athlete: its note is taken to be the shown athlete's.
     */
    fun build(notification: Notification, eventHandler: NotificationEventHandler): NotificationItemViewModel? {
        // The model id is an Int; the row keeps it as a Long.
        val id = notification.id.toLong()
        val background = context.getColor(R.color.notification_icon_background)
        // Only CalendarNote and CalendarNoteComment give a row. ExpiredAthletes and a null type
        // fall to null, which NotificationViewModel drops through mapNotNull.
        return when (notification.itemDataType) {
            // A missing title is formatted into the string as empty, and a missing note text
            // becomes an empty string. The icon is Uri.EMPTY with no tint or size.
            DataType.CalendarNote -> gson.fromJson(notification.itemData, CalendarNoteNotificationData::class.java).let {
                NoteNotificationItemViewModel(id, Uri.EMPTY, background, null, null,
                    context.getString(R.string.note_notification, it.title.orEmpty()), it.noteText.orEmpty(),
                    notification.isRead, it.noteId, it.personId, it.ownerId, it.modified.toString(TIME), eventHandler)
            }
            // A missing photo URL is parsed from an empty string. The person id comes from
            // appSettings.currentAthleteId, not from the comment data.
            DataType.CalendarNoteComment -> gson.fromJson(notification.itemData, CalendarNoteCommentNotificationData::class.java).let {
                NoteCommentNotificationItemViewModel(id, Uri.parse(it.commenterPhotoUrl.orEmpty()), background, null, null,
                    context.getString(R.string.note_comment_notification, it.firstName, it.lastName), it.comment,
                    notification.isRead, it.calendarNoteId, appSettings.currentAthleteId, it.createdDateTimeUtc.toString(TIME), eventHandler)
            }
            else -> null
        }
    }

    private companion object {
        /**
         * Pattern with year first, a 24-hour clock and whole minutes, so seconds are not shown.
         */
        const val TIME = "yyyy-MM-dd HH:mm"
    }
}
