/*
 * Forwards the hosting activity's resume, pause, destroy and back-press events to the
 * application-wide React instance manager.
 */
package com.valrevio.trainingpeaks.react

import android.app.Activity
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.valrevio.trainingpeaks.core.app.TPMobileApp

class CachedReactDelegate(
    private val activity: Activity,
    val reactRootView: ReactRootView
) {

    /**
     * Looked up on every access instead of stored, so it reflects the application's current host.
     */
    private val reactInstanceManager: ReactInstanceManager
        get() = (activity.application as TPMobileApp).reactNativeHost.reactInstanceManager

    fun onHostResume() {
        // The activity is passed as the back-button handler only if it implements that interface;
        // otherwise null is passed.
        reactInstanceManager.onHostResume(activity,
            activity as? DefaultHardwareBackBtnHandler)
    }

    fun onHostPause() {
        reactInstanceManager.onHostPause(activity)
    }

    fun onHostDestroy() {
        reactInstanceManager.onHostDestroy(activity)
    }

    fun onBackPressed() {
        reactInstanceManager.onBackPressed()
    }
}
