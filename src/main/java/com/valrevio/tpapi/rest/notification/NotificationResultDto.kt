package com.valrevio.tpapi.rest.notification

/** The user's notifications as the notification API sends them. */
class NotificationResultDto(
    val newNotificationCount: Int = 0,
    val notifications: List<NotificationDto>? = null
)
