package com.valrevio.common.core.requestmanagement

/** A failure that may pass on a later try: a server error (HTTP 500) or a network fault. */
data class RetryableException(
    override val message: String? = null
) : DataRequestFailure()
