/*
 * Keeps one mounted React root view per component name, started against the application's shared
 * instance manager, until it is cleared.
 */
package com.valrevio.trainingpeaks.react

import android.content.Context
import android.os.Bundle
import com.facebook.react.ReactRootView
import com.valrevio.trainingpeaks.core.app.TPMobileApp

/**
 * Caches ReactRootView instances by component name so the same instance
 * is reused on later requests.
 *
 * - [getOrCreate] — returns cached view or creates+caches a new one
 * - [clear] — removes and unmounts a single cached view
 * - [clearAll] — removes and unmounts all cached views
 */
object ReactViewCache {

    private val cache = mutableMapOf<String, ReactRootView>()

    fun getOrCreate(context: Context, componentName: String, initialProps: Bundle?): ReactRootView {
        // Context and initial props are used only on first creation; later calls with other props
        // get the existing view unchanged.
        return cache.getOrPut(componentName) {
            ReactRootView(context).apply {
                startReactApplication(
                    (context.applicationContext as TPMobileApp).reactNativeHost.reactInstanceManager,
                    componentName,
                    initialProps
                )
            }
        }
    }

    fun clear(componentName: String) {
        cache.remove(componentName)?.unmountReactApplication()
    }

    fun clearAll() {
        // Each view is unmounted before the map is emptied, so no removed view stays mounted.
        cache.values.forEach { it.unmountReactApplication() }
        cache.clear()
    }
}
