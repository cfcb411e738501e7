package com.valrevio.trainingpeaks.core.model.user

/**
 * A user's workout settings: the data cells shown per sport.
 */
class WorkoutSettings(val layout: Layout)
