/*
 * Builds the deep-link registration for the "workout" and "workout_item" feature aliases, with one
 * interpreter per operation alias. The registrant is the companion of WorkoutItemNavRegistrant, so
 * createInterpreterMap runs once, when that companion is first initialized. The map is filled by
 * reflection over WorkoutItemNavAction's sealed subclasses, and any operation without a match
 * falls back to the Add companion.
 */
package com.valrevio.trainingpeaks.workout.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.deeplinks.routing.UriRouter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

class WorkoutItemNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf(
            "workout",
            "workout_item"
        ),
        pipelineInterpreters = createInterpreterMap()
    )
}

private fun createInterpreterMap(): UriRouter<PipelineInterpreter<StartActivityOnCurrentTaskAction>>.PipelineInterpreterMap {
    // Only the raw PipelineInterpreter type is checked at runtime; the type argument is erased, so
    // a mismatch there would surface only when the interpreter is used.
    @Suppress("UNCHECKED_CAST")
    val unsupportedActionInterpreter = WorkoutItemNavAction.Add.Companion as PipelineInterpreter<StartActivityOnCurrentTaskAction>
    val interpreterMap = NavRouter.PipelineInterpreterMap(
        defaultInterpreter = unsupportedActionInterpreter
    )

    // Collect the deep link companions of all sealed subclasses via reflection
    val companionObjects = WorkoutItemNavAction::class.sealedSubclasses.mapNotNull {
        // Direct sealed subclasses with no companion, or with a companion that is not a
        // DeepLinkNavCompanion, are skipped silently and get no alias.
        it.companionObjectInstance as? DeepLinkNavCompanion
    }

    // Register each companion under every one of its operation aliases
    companionObjects.forEach { companionObject ->
        companionObject.operationAliases.forEach { operationAlias ->
            @Suppress("UNCHECKED_CAST")
            interpreterMap.put(operationAlias, companionObject as PipelineInterpreter<StartActivityOnCurrentTaskAction>)
        }
    }

    return interpreterMap
}
