/*
 * The screen to open and the extras it is opened with.
 */
package com.valrevio.trainingpeaks.core.navigation

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KClass

data class StartActivityArgs(
    val activityClass: KClass<out Activity>,
    val bundle: Bundle
)
