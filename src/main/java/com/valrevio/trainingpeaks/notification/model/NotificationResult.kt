package com.valrevio.trainingpeaks.notification.model

/** The notifications the server returned. */
class NotificationResult
