package com.valrevio.trainingpeaks.core.deeplinks.featureregistration

import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.deeplinks.routing.UriRouter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction

/** Implement this to integrate a feature with the nav-based deep linking scheme. */
abstract class DeepLinkNavRegistrant constructor(
    featureAliases: Set<String>,
    pipelineInterpreters: UriRouter<PipelineInterpreter<StartActivityOnCurrentTaskAction>>.PipelineInterpreterMap
): DeepLinkFeatureRegistrant<PipelineInterpreter<StartActivityOnCurrentTaskAction>>(
    featureAliases,
    pipelineInterpreters,
    NavRouter
)
