/*
 * A DataRequestFailure subtype with an optional message, null when omitted; copy() and equality
 * work on that message.
 */
package com.valrevio.common.core.requestmanagement

data class LoginRequired(
    override val message: String?=null
) : DataRequestFailure()
