package com.valrevio.trainingpeaks.core.deeplinks.routing

import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.sealedSubclasses

typealias NavPipelineInterpreter = PipelineInterpreter<StartActivityOnCurrentTaskAction>

/** Scan the children of the sealed class [T] for companion objects and populate
 *  the provided map with aliases vs. the source companion.
 */
inline fun <reified T: Any> buildNavPipelineInterpreterMap(default: NavPipelineInterpreter): UriRouter<NavPipelineInterpreter>.PipelineInterpreterMap {
    // Built on NavRouter, so the puts below run in NavRouter's scope.
    val interpreterMap = NavRouter.PipelineInterpreterMap(default)
    // Only direct sealed subclasses whose companion is a DeepLinkNavCompanion contribute; others
    // are skipped silently.
    T::class.sealedSubclasses
        .mapNotNull { it.companionObjectInstance as? DeepLinkNavCompanion }
        .forEach { companion ->
            companion.operationAliases.forEach {
                // Each put is launched, not awaited; the map may still be filling when it is
                // returned.
                interpreterMap.put(it, companion)
            }
    }
    return interpreterMap
}
