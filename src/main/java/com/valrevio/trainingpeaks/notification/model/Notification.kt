package com.valrevio.trainingpeaks.notification.model

/** One notification. */
class Notification(val id: Int, val isRead: Boolean) {
    fun markRead(): Notification = Notification(id, true)
}
