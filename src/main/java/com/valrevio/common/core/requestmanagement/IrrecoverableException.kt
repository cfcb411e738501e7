/*
 * A DataRequestFailure subtype whose optional message defaults to null; two instances are equal
 * when their messages match.
 */
package com.valrevio.common.core.requestmanagement

data class IrrecoverableException(
    override val message: String? = null
) : DataRequestFailure()
