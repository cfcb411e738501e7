/*
 * Asks for one screen to be opened on top of the app's current task.
 */
package com.valrevio.trainingpeaks.core.navigation

import android.app.Activity
import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import kotlin.reflect.KClass

class StartActivityOnCurrentTaskAction(
    activityClass: KClass<out Activity>,
    bundle: Bundle
) : TpAction() {
    val args = StartActivityArgs(activityClass, bundle)
}
