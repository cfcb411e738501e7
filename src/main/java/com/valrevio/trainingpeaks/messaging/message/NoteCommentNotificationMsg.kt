/*
 * Notification payload for a new comment on an athlete's calendar note. Every field has a default,
 * so it can be built when values are missing.
 */
package com.valrevio.trainingpeaks.messaging.message

data class NoteCommentNotificationMsg (
    val personId: Int = 0,
    val athleteId: Int = 0,
    val athleteName: String? = null,
    val modifiedByName: String? = null,
    val noteId: Long = 0L,
    val commentId: Long = 0L,
    val noteDate: String? = null,
    val commentCreateDate: String? = null,
    val noteTitle: String? = null
)
