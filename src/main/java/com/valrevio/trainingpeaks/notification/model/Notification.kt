package com.valrevio.trainingpeaks.notification.model

/** One notification. */
class Notification
