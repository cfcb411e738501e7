package com.valrevio.trainingpeaks.notification.model

/** The notifications the server returned, with how many of them are new since last viewed. */
class NotificationResult(val newNotificationCount: Int, val notifications: List<Notification>) {

    /** 0 when there are no notifications. */
    fun highestNotificationId(): Int = notifications.maxOfOrNull { it.id } ?: 0

    fun clearNewNotificationCount(): NotificationResult = NotificationResult(0, notifications)

    fun markNotificationRead(notificationId: Int): NotificationResult =
        NotificationResult(newNotificationCount, notifications.map { if (it.id == notificationId) it.markRead() else it })

    fun markAllNotificationsRead(): NotificationResult =
        NotificationResult(newNotificationCount, notifications.map { it.markRead() })
}
