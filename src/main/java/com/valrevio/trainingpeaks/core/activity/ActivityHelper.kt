/*
 * Opts the activity out of enforced edge-to-edge layout by applying a theme style on API 35 and
 * above.
 */
package com.valrevio.trainingpeaks.core.activity

import android.app.Activity
import android.os.Build

import com.valrevio.trainingpeaks.R

fun Activity.applyAndroid14Style() {
    // Enforcement applies only when the device runs API 35 and the app also targets it, so both
    // checks are needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
        applicationInfo.targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    ) {
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
    }
}
