/*
 * Exposes calendar notes to deep links through the feature aliases "note" and "calendar_note".
 * Routing starts from CalendarNoteNavAction.Add as the default interpreter. It then registers each
 * DeepLinkNavCompanion companion of a sealed CalendarNoteNavAction subclass under every operation
 * alias it lists.
 */
package com.valrevio.trainingpeaks.calendarnote.actions.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.core.deeplinks.routing.PipelineInterpreter
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance

internal class CalendarNoteNavRegistrant {
    companion object : DeepLinkNavRegistrant(
        featureAliases = setOf("note", "calendar_note"),
        pipelineInterpreters = NavRouter.PipelineInterpreterMap(
            defaultInterpreter = CalendarNoteNavAction.Add as PipelineInterpreter<StartActivityOnCurrentTaskAction>
        ).apply {
            /**
             * companionObjectInstance comes from full Kotlin reflection. The scan runs when this
             * companion object is first initialised, and a subclass without a companion is
             * skipped.
             */
            CalendarNoteNavAction::class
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
