package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.notification.NotificationResultDto
import com.valrevio.trainingpeaks.notification.model.DataType
import com.valrevio.trainingpeaks.notification.model.Notification
import com.valrevio.trainingpeaks.notification.model.NotificationResult

/** An item data type the app doesn't know becomes null. */
fun NotificationResultDto.toModel(): NotificationResult = NotificationResult(
    newNotificationCount,
    notifications.orEmpty().map { dto ->
        Notification(dto.notificationId, dto.isRead, DataType.values().firstOrNull { it.name == dto.itemDataType }, dto.itemData)
    }
)
