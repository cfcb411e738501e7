/*
 * Lifecycle stages carried by app-level and per-activity lifecycle events.
 */
package com.valrevio.trainingpeaks.core.app.lifecycle

enum class LifecycleEvent {
    OnCreate,
    OnStart,
    OnResume,
    OnPause,
    OnStop,
    OnDestroy
}
