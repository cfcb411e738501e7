/*
 * A main-screen React Native screen whose subclass builds its arguments (the screen name and its
 * initial props) and sends later changes as events: refreshViaEvent hands the props to
 * ReactScreenStateTracker, which holds them until the screen is ready.
 */
package com.valrevio.trainingpeaks.react

import com.facebook.react.bridge.WritableMap
import com.valrevio.trainingpeaks.main.ReactRootViewFragment

open class ReactComponentFragmentNew : ReactRootViewFragment() {

    protected fun refreshViaEvent(props: WritableMap) {
        ReactScreenStateTracker.sendOrQueueProps(screenName, props)
    }
}
