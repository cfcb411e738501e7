/*
 * Registers the exercise libraries feature with deep link routing. featureSet lists the feature
 * names a link may use. pipelineMap maps each operation alias to the companion that turns a
 * pipeline element into an activity start action. The registrant's companion builds both when it
 * is initialized.
 */
package com.valrevio.trainingpeaks.exerciselibrary.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.deeplinks.routing.UriRouter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

private fun featureSet() =
    setOf(
        "exercise_libraries",
        "libraries",
        "workout_libraries",
    )

private fun pipelineMap(): UriRouter<PipelineInterpreter<StartActivityOnCurrentTaskAction>>.PipelineInterpreterMap {

    val pipelineMap = NavRouter.PipelineInterpreterMap(
        ExerciseLibrariesNavAction.View
    )

    // Register every operation alias of each nav action's companion
    ExerciseLibrariesNavAction::class
        .sealedSubclasses
        .mapNotNull { it.companionObjectInstance as? DeepLinkNavCompanion }
        .forEach { navActionCompanionObject ->
            navActionCompanionObject.operationAliases.forEach { alias ->
                pipelineMap.put(alias, navActionCompanionObject)
            }
        }

    return pipelineMap
}

class ExerciseLibrariesNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureSet(),
        pipelineMap()
    )
}
