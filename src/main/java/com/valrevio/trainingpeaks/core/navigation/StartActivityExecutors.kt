/*
 * Carries out the start-activity actions that the nav actions and the link router post: each
 * screen opens on the app's task, from the main thread.
 */
package com.valrevio.trainingpeaks.core.navigation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.valrevio.common.core.actions.registerExecutor

private fun StartActivityArgs.toIntent(context: Context) = Intent(context, activityClass.java).putExtras(bundle)

fun registerStartActivityExecutors(context: Context) {
    val mainThread = Handler(Looper.getMainLooper())
    registerExecutor(StartActivityOnCurrentTaskAction::class) { action ->
        mainThread.post { context.startActivity(action.args.toIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
    // The stack's bottom comes first, so the last screen pushed ends up on top.
    registerExecutor(StartActivityStackOnCurrentTaskAction::class) { action ->
        val intents = action.argsStack.map { it.toIntent(context) }
        if (intents.isNotEmpty()) {
            intents.first().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainThread.post { context.startActivities(intents.toTypedArray()) }
        }
    }
}
