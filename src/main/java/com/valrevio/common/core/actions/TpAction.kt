/*
 * An action posted to whoever registered an executor for its class. Posting is fire-and-forget:
 * the executor registered for the action's exact class runs on the posting thread, and an action
 * with no executor is dropped. A later registration for a class replaces the earlier one.
 */
package com.valrevio.common.core.actions

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

abstract class TpAction {
    fun post() {
        actionExecutors[this::class]?.invoke(this)
    }
}

private val actionExecutors = ConcurrentHashMap<KClass<*>, (TpAction) -> Unit>()

@Suppress("UNCHECKED_CAST")
fun <T : TpAction> registerExecutor(actionClass: KClass<out T>, executor: (T) -> Unit) {
    actionExecutors[actionClass] = { action -> executor(action as T) }
}
