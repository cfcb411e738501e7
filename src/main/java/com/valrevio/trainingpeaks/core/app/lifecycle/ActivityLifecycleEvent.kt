/*
 * Records which LifecycleEvent an activity hit; only this module can construct it.
 */
package com.valrevio.trainingpeaks.core.app.lifecycle

data class ActivityLifecycleEvent @JvmOverloads internal constructor(
    val lifecycleEvent: LifecycleEvent,
    val activityClassSimpleName: String,
    val sourceLocation: String? = null
)
