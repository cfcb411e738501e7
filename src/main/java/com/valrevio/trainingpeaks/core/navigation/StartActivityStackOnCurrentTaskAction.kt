/*
 * Asks for several screens to be opened on the app's current task, bottom of the stack first, so
 * the last one pushed ends up on top.
 */
package com.valrevio.trainingpeaks.core.navigation

import com.valrevio.common.core.actions.TpAction
import java.util.Stack

class StartActivityStackOnCurrentTaskAction(
    val argsStack: Stack<StartActivityArgs>
) : TpAction()
