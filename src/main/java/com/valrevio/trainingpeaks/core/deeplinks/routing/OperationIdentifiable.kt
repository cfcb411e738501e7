/*
 * Supplies the aliases under which buildNavPipelineInterpreterMap keys a companion.
 */
package com.valrevio.trainingpeaks.core.deeplinks.routing

interface OperationIdentifiable {
    val operationAliases: Set<String>
}
