/*
 * Lists the two reasons a deep-link path segment can fail to parse.
 */
package com.valrevio.trainingpeaks.core.deeplinks

internal sealed class PipelineParseFailure {
    object Malformed : PipelineParseFailure()
    object IdTooLarge : PipelineParseFailure()
}
