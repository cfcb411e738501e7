package com.valrevio.common.core.requestmanagement

import com.valrevio.common.tpdatastructures.api.TpResult

/** What a tracked request reports while it runs: its latest result and its status. */
data class TpRequestMetadata<S, F>(
    val result: TpResult<S, F>?,
    val status: TpRequestStatus
)
