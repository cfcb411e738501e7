package com.valrevio.tpapi.rest.notification

/** One notification as the notification API sends it; itemData is JSON text of the kind itemDataType names. */
class NotificationDto(
    val notificationId: Int = 0,
    val isRead: Boolean = false,
    val itemDataType: String? = null,
    val itemData: String? = null
)
