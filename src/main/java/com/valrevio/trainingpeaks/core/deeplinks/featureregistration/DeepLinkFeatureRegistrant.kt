/*
 * Base for feature registrants: constructing a subclass registers the same interpreter map on the
 * given router under every alias in featureAliases, each through an asynchronous register call.
 */
package com.valrevio.trainingpeaks.core.deeplinks.featureregistration

import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.deeplinks.routing.UriRouter

abstract class DeepLinkFeatureRegistrant<T: PipelineInterpreter<*>> constructor(
    val featureAliases: Set<String>,
    val pipelineInterpreters: UriRouter<T>.PipelineInterpreterMap,
    router: UriRouter<T>
) {
    init {
        for (alias in featureAliases)
            router.register(alias, pipelineInterpreters)
    }
}
