package com.valrevio.common.core.requestmanagement

/** The user may not see or change the resource (HTTP 403). */
data class PermissionDenied(
    override val message: String? = null
) : DataRequestFailure()
