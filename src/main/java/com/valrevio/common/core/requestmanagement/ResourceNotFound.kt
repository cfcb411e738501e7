package com.valrevio.common.core.requestmanagement

/** The resource does not exist (HTTP 404). */
data class ResourceNotFound(
    override val message: String? = null
) : DataRequestFailure()
