/*
 * Registers the add_item deep-link feature with the nav router. Each operation alias maps to the
 * nav companion that handles it, and the View action's companion is the default.
 */
package com.valrevio.trainingpeaks.additem.nav

import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import kotlin.reflect.full.companionObjectInstance

/**
 * All registration lives in the companion object, and the outer class has no members of its own.
 */
internal class AddItemNavRegistrant {
    /**
     * The map is built once, when the companion is first initialized. Reflection lists
     * AddItemNavAction's sealed subclasses and skips any whose companion is not a
     * DeepLinkNavCompanion. It then puts one entry for each alias, so a subclass with two aliases
     * adds two entries.
     */
    companion object : DeepLinkNavRegistrant(
            featureAliases = setOf("add_item"),
            pipelineInterpreters = NavRouter
                    .PipelineInterpreterMap(
                            defaultInterpreter = AddItemNavAction.View.Companion
                    )
                    .apply {
                        // Register every sealed subclass's nav companion under each of its operation aliases
                        AddItemNavAction::class
                                .sealedSubclasses
                                .mapNotNull { it.companionObjectInstance as? DeepLinkNavCompanion }
                                .flatMap { navCompanion ->
                                    navCompanion.operationAliases
                                            .map { operation -> operation to navCompanion }
                                }
                                .forEach { (action, navCompanion) ->
                                    put(action, navCompanion)
                                }
                    }
    )
}
