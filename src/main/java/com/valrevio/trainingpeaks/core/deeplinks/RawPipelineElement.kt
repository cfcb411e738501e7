package com.valrevio.trainingpeaks.core.deeplinks

/**
 * Pure data from parsing ONLY. Holds the lexically parsed parts of a pipeline element, but nothing
 * is done here based on the actual values of it. What actually matters in the pipeline is determined
 * by the Pipeline Interpreters further along.
 */
internal data class RawPipelineElement(
    val feature: String,
    val id: Int?,
    val operation: String?,
    val args: Map<String, String>
)
