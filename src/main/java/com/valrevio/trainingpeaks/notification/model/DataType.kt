package com.valrevio.trainingpeaks.notification.model

/** What a notification's item data holds; the server names it in the notification's itemDataType. */
enum class DataType {
    ExpiredAthletes,
    /** A calendar note (CalendarNoteNotificationData). */
    CalendarNote,
    /** A comment on a calendar note (CalendarNoteCommentNotificationData). */
    CalendarNoteComment
}
