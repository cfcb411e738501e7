/*
 * Routes props and events from native code to React Native screens through the device event
 * emitter. Props for a screen are held until markReady is called for it, and are sent then. After
 * that, sendOrQueueProps sends them immediately. Both maps are shared state keyed by screen name,
 * and clear or clearAll returns a screen to not ready.
 */
package com.valrevio.trainingpeaks.react

import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.valrevio.trainingpeaks.core.app.TPMobileApp

object ReactScreenStateTracker {

    private val screenReadyMap = mutableMapOf<String, Boolean>()
    /**
     * Holds only the latest unsent props per screen, so a second queue call before ready replaces
     * the first.
     */
    private val pendingPropsMap = mutableMapOf<String, WritableMap>()

    fun markReady(screenName: String) {
        screenReadyMap[screenName] = true
        pendingPropsMap.remove(screenName)?.let { props ->
            sendToJS(screenName, props)
        }
    }

    fun sendOrQueueProps(screenName: String, props: WritableMap) {
        if (screenReadyMap[screenName] == true) {
            sendToJS(screenName, props)
        } else {
            pendingPropsMap[screenName] = props
        }
    }

    fun sendToJS(screenName: String, props: WritableMap) {
        // With no current React context the safe calls make this a silent no-op, and the props are
        // dropped instead of queued.
        TPMobileApp.instance.reactNativeHost.reactInstanceManager
            .currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit("ScreenPropsUpdate::$screenName", props)
    }

    fun sendEvent(eventName: String, props: WritableMap) {
        TPMobileApp.instance.reactNativeHost.reactInstanceManager
            .currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(eventName, props)
    }

    fun sendEvent(eventName: String, value: Any) {
        TPMobileApp.instance.reactNativeHost.reactInstanceManager
            .currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(eventName, value)
    }

    fun clear(screenName: String) {
        screenReadyMap.remove(screenName)
        pendingPropsMap.remove(screenName)
    }

    fun clearAll() {
        screenReadyMap.clear()
        pendingPropsMap.clear()
    }
}
