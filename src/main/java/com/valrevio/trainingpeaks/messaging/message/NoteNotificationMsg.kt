/*
 * Notification payload for a changed calendar note. Every field has a default, so it can be built
 * when values are missing.
 */
package com.valrevio.trainingpeaks.messaging.message

data class NoteNotificationMsg (
    val personId: Int = 0,
    val athleteId: Int = 0,
    val athleteName: String? = null,
    val modifiedByName: String? = null,
    val noteId: Long = 0L,
    val noteDate: String? = null,
    val title: String? = null
)
