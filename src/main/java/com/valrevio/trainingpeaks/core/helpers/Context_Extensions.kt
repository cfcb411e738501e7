/*
 * Shorthand that reports whether the given permission is currently granted to this context.
 */
package com.valrevio.trainingpeaks.core.helpers

import android.content.Context
import android.content.pm.PackageManager

fun Context.hasPermission(permission: String): Boolean =
    this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
