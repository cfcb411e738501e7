package com.valrevio.tpapi.rest.notifications

/**
 * A person's notification settings as the server keeps them: which pushes about the athlete's
 * workouts (uploaded, commented, completed) and threshold changes are sent.
 */
class NotificationSettings(
    var athleteId: Int = 0,
    var workoutUploaded: Boolean = true,
    var workoutComment: Boolean = true,
    var workoutCompleted: Boolean = true,
    var thresholdChange: Boolean = true
)
