/*
 * Registers deep-link routing for the metrics feature. The companion object of
 * MetricsNavRegistrant is the DeepLinkNavRegistrant, so it answers to three feature aliases. Its
 * interpreter map is built once, when the companion is created. The map is built with
 * MetricItemNavAction.Add as its constructor argument. Each operation alias of each
 * MetricItemNavAction subtype companion is then routed to that companion.
 */
package com.valrevio.trainingpeaks.metrics.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.deeplinks.routing.UriRouter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

class MetricsNavRegistrant {

    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf(
            "metrics",
            "metric",
            "metric_item"
        ),
        pipelineInterpreters = createPipelineInterpreterMap()
    )
}

private fun createPipelineInterpreterMap(): UriRouter<PipelineInterpreter<StartActivityOnCurrentTaskAction>>.PipelineInterpreterMap {
    val addMetricItemPipelineInterpreter: PipelineInterpreter<StartActivityOnCurrentTaskAction> = MetricItemNavAction.Add
    val pim = NavRouter.PipelineInterpreterMap(addMetricItemPipelineInterpreter)
    // Collect the deep link companions of every MetricItemNavAction subtype
    val metricsNavActions = MetricItemNavAction::class.sealedSubclasses.mapNotNull {
        // A subtype with no companion, or whose companion is not a DeepLinkNavCompanion, yields
        // null here and is dropped by mapNotNull.
        it.companionObjectInstance as? DeepLinkNavCompanion
    }
    // One companion can be stored under several alias keys.
    metricsNavActions.forEach { metricsNavAction ->
        metricsNavAction.operationAliases.forEach { operationAlias ->
            pim.put(operationAlias, metricsNavAction)
        }
    }
    return pim
}
