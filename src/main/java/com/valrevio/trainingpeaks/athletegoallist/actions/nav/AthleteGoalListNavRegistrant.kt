/*
 * Wires the goal list into deep-link routing under the aliases "goals" and "athlete_goal_list".
 * The registrant gets a PipelineInterpreterMap whose default is AthleteGoalListNavAction.Add. That
 * map is then extended with one entry per operation alias, each declared by the companion of a
 * sealed AthleteGoalListNavAction subclass.
 */
package com.valrevio.trainingpeaks.athletegoallist.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

internal class AthleteGoalListNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf("goals", "athlete_goal_list"),
        pipelineInterpreters = NavRouter.PipelineInterpreterMap(
            defaultInterpreter = AthleteGoalListNavAction.Add as PipelineInterpreter<StartActivityOnCurrentTaskAction>
        ).apply {
            /**
             * Only companions that are DeepLinkNavCompanion instances survive the filter. Each one
             * is stored once for every alias in its operationAliases, so a companion with two
             * aliases occupies two keys.
             */
            AthleteGoalListNavAction::class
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
