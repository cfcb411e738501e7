package com.valrevio.tpapi.rest.notifications

/** A person's notification settings as the server keeps them. */
class NotificationSettings
