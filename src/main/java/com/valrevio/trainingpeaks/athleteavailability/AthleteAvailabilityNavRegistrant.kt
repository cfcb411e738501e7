/*
 * Registers deep-link routing for the availability feature under two feature aliases. The
 * companion hands DeepLinkNavRegistrant an interpreter map that falls back to the Add action. It
 * then fills that map by reflecting over the sealed subclasses of AthleteAvailabilityNavAction,
 * mapping each operation alias to its companion interpreter.
 */
package com.valrevio.trainingpeaks.athleteavailability

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

internal class AthleteAvailabilityNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf("availability", "athlete_availability"),
        pipelineInterpreters = NavRouter.PipelineInterpreterMap(
            defaultInterpreter = AthleteAvailabilityNavAction.Add as PipelineInterpreter<StartActivityOnCurrentTaskAction>
        ).apply {
            /**
             * A sealed subclass with no companion gives null, and a companion that is not a
             * DeepLinkNavCompanion is not a match. filterIsInstance drops both, so neither gets an
             * operation alias.
             */
            AthleteAvailabilityNavAction::class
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
