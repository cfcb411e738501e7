/*
 * Turns one raw pipeline element into a TpAction. Being covariant, narrower interpreters fit into
 * wider maps.
 */
package com.valrevio.trainingpeaks.core.deeplinks.routing

import com.valrevio.common.core.actions.TpAction
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement

interface PipelineInterpreter<out T: TpAction> {
    fun parsePipelineElement(pipeline: RawPipelineElement): T
}
