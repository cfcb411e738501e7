/*
 * Turns a deep-link Uri into one parse result per path segment. Query parameters are read
 * concurrently into a map, and then each segment is parsed concurrently against that map. Awaiting
 * the list in order keeps the results aligned with the segment order. Parsing only splits text and
 * never checks whether a feature or operation exists.
 */
package com.valrevio.trainingpeaks.core.deeplinks

import android.net.Uri
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Pure data from parsing ONLY. Holds the lexically parsed parts of a pipeline element, but nothing
 * is done here based on the actual values of it. What actually matters in the pipeline is determined
 * by the Pipeline Interpreters further along.
 */
data class RawPipelineElement(
    val feature: String,
    val id: Int?,
    val operation: String?,
    val args: Map<String, String?>
)

/**
 * Runs in a new Default-dispatcher scope that is not tied to any caller's lifecycle, and callers
 * await the returned Deferred list.
 */
internal fun Uri.toRawPipelineParseResultsAsync() = CoroutineScope(Dispatchers.Default).async {
    queryParameterNames
        .associateWith {
            async(Dispatchers.Default) { getQueryParameter(it) }
        }
        .mapValues { it.value.await() }
        .run {
            // this@run is the finished parameter map, which every segment's parse reads without
            // changing it.
            pathSegments.map { async(Dispatchers.Default) { parseForRawPipelineElement(it, this@run) } }
        }.map { it.await() }
}



private fun parseForRawPipelineElement(
    let: String,
    params: Map<String, String?>
): PipelineParseResult {
    // A query key is kept when it starts with the segment's feature name, ignoring case, and is
    // re-keyed to its text after the last dash. For example, segment note-12 with ?note-title=Run
    // gives args {title=Run}.
    let.split('-').let { split ->

        // Parts: name, then an optional numeric id, then an optional section

        params.filter { it.key.startsWith(split[0], true) }.mapKeys { it.key.split('-').last() }.let { filteredParams ->
            return when (split.size) {
                // With two parts, the second part becomes an id when it is all digits and an
                // operation otherwise. So note-12 gives id 12, and note-edit gives operation edit.
                2 -> {
                    if (TextUtils.isDigitsOnly(split[1])) {
                        try {
                            PipelineParseResult.Success(
                                RawPipelineElement(
                                    split[0],
                                    split[1].toInt(),
                                    null,
                                    filteredParams
                                )
                            )
                        } catch (e: NumberFormatException) {
                            // Digits beyond Int range, such as 9999999999, make toInt throw and
                            // end up here.
                            PipelineParseResult.Failure(PipelineParseFailure.IdTooLarge, let)
                        }
                    } else {
                        PipelineParseResult.Success(
                            RawPipelineElement(
                                split[0],
                                null,
                                split[1],
                                filteredParams
                            )
                        )
                    }
                }
                1 -> PipelineParseResult.Success(RawPipelineElement(split[0], null, null, filteredParams))
                // Three parts need a numeric middle part: note-12-edit gives id 12 and operation
                // edit, while note-x-edit is Malformed.
                3 -> {
                    if(TextUtils.isDigitsOnly(split[1])){
                        try {
                            val id = split[1].toInt()
                            PipelineParseResult.Success(
                                RawPipelineElement(
                                    split[0],
                                    id,
                                    split[2],
                                    filteredParams
                                )
                            )
                        } catch (e: NumberFormatException) {
                            PipelineParseResult.Failure(PipelineParseFailure.IdTooLarge, let)
                        }
                    } else {
                        PipelineParseResult.Failure(PipelineParseFailure.Malformed, let)
                    }
                }
                else -> {
                    // Four or more dash-separated parts are Malformed; split never yields zero
                    // parts.
                    return PipelineParseResult.Failure(PipelineParseFailure.Malformed, let)
                }
            }
        }
    }
}
