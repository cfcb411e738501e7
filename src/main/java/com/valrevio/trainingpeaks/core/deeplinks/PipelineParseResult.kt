/*
 * Holds either a parsed pipeline element, or the failure cause together with the raw segment text
 * that failed.
 */
package com.valrevio.trainingpeaks.core.deeplinks

internal sealed class PipelineParseResult {
    data class Success(val element: RawPipelineElement) : PipelineParseResult()
    data class Failure(
        val cause: PipelineParseFailure,
        val rawString: String
    ) : PipelineParseResult()
}
