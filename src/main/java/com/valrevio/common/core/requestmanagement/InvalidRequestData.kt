/*
 * A DataRequestFailure subtype; its optional message defaults to null when omitted.
 */
package com.valrevio.common.core.requestmanagement

data class InvalidRequestData(
    override val message: String? = null
) : DataRequestFailure()
