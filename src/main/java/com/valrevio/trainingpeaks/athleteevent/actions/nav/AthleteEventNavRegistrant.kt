/*
 * Sets up deep-link navigation for athlete events, reachable as "event" or "athlete_event". A
 * segment whose operation has no registered alias is handled by the default interpreter,
 * AthleteEventNavAction.Add. Every sealed subclass whose companion implements DeepLinkNavCompanion
 * contributes each of its operation aliases as a key.
 */
package com.valrevio.trainingpeaks.athleteevent.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

internal class AthleteEventNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf("event", "athlete_event"),
        pipelineInterpreters = NavRouter.PipelineInterpreterMap(
            defaultInterpreter = AthleteEventNavAction.Add as PipelineInterpreter<StartActivityOnCurrentTaskAction>
        ).apply {
            /**
             * The map is built once, through reflection, when the companion object is initialised.
             * Adding a sealed subclass with a DeepLinkNavCompanion companion registers its aliases
             * without any change here.
             */
            AthleteEventNavAction::class
                .sealedSubclasses
                .map { it.companionObjectInstance }
                .filterIsInstance<DeepLinkNavCompanion>()
                .forEach { paramNavActionCompanion ->
                    paramNavActionCompanion.operationAliases.forEach { feature ->
                        put(feature, paramNavActionCompanion as PipelineInterpreter<StartActivityOnCurrentTaskAction>)
                    }
                }
        }
    )
}
