/*
 * The application's React instance, for Java hosts of React screens (ActivityBase's onHost hooks):
 * Java code can't name TPMobileApp, whose Hilt base class is compiled only with the component.
 */
package com.valrevio.trainingpeaks.react

import android.app.Activity
import com.facebook.react.ReactInstanceManager
import com.valrevio.trainingpeaks.core.app.TPMobileApp

val Activity.reactInstanceManager: ReactInstanceManager
    get() = (application as TPMobileApp).reactNativeHost.reactInstanceManager
