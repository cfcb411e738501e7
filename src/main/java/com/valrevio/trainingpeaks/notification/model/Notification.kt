package com.valrevio.trainingpeaks.notification.model

/** One notification: its item data is JSON of the kind its item data type names (null when the type is unknown). */
class Notification(
    val id: Int,
    val isRead: Boolean,
    val itemDataType: DataType? = null,
    val itemData: String? = null
) {
    fun markRead(): Notification = Notification(id, true, itemDataType, itemData)
}
