/*
 * Guesses whether the process runs in an emulator by scoring Build properties against known
 * emulator values. Each property group adds at most one point, and a device is judged an emulator
 * only when enough groups agree. Because it needs several groups, one odd value on a real device
 * is not enough.
 */
package com.valrevio.trainingpeaks.core.helpers

import android.os.Build

/**
 * A function to check whether the app is running in emulator
 * Is checking: Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT,
 * Build.FINGERPRINT, Build.HARDWARE, Build.MODEL
 */
fun isEmulator(): Boolean {
    val emuProducts = setOf("sdk_gphone_arm64", "sdk", "google_sdk", "sdk_x86", "vbox86p")
    // Counts how many property groups matched, not how many individual strings matched.
    var result = 0
    if (emuProducts.any { product -> Build.PRODUCT.contains(product) }) {
        result++
    }
    if (Build.MANUFACTURER == "unknown" || Build.MANUFACTURER == "Genymotion") {
        result++
    }
    if (Build.BRAND == "generic" || Build.BRAND == "generic_x86") {
        result++
    }
    // The else-if means an exact generic device name and a name containing emu together still add
    // only one point.
    if (listOf("generic", "generic_x86", "vbox86p", "generic_arm64").contains(Build.DEVICE)) {
        result++
    } else if (Build.DEVICE.contains("emu")) {
        result++
    }

    // Model branches are chained with else-if, so the model group adds at most one point however
    // many patterns match.
    with(Build.MODEL) {
        if (this.contains("sdk")
            || Build.MODEL == "google_sdk"
            || Build.MODEL == "Android SDK built for x86"
            || Build.MODEL == "Android SDK built for arm64"
        ) {
            result++
        } else if (Build.MODEL.contains("google_sdk")) {
            result++
        } else if (Build.MODEL.contains("Emulator", ignoreCase = true)) {
            result++
        } else if (Build.MODEL.contains("Android SDK", ignoreCase = true)) {
            result++
        }
    }

    // Checks Build.HARDWARE against known emulator values, and any match adds one point.
    if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "vbox86" || Build.HARDWARE == "ranchu") {
        result++
    }
    with(Build.FINGERPRINT) {
        if (this.contains("generic/sdk/generic")
            || this.contains("generic_x86/sdk_x86/generic_x86")
            || this.contains("generic/google_sdk/generic")
            || this.contains("generic/vbox86p/vbox86p")
            || this.contains("sdk_gphone_arm64/generic_arm64")
        ) {
            result++
        } else if (this.contains("emu")) {
            result++
        }
    }
    // At least four of the seven groups must match. For example, only brand, device and
    // fingerprint matching scores 3 and returns false.
    return result > 3
}
