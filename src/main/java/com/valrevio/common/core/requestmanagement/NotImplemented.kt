package com.valrevio.common.core.requestmanagement

/** The server does not implement the call (HTTP 501). */
data class NotImplemented(
    override val message: String? = null
) : DataRequestFailure()
