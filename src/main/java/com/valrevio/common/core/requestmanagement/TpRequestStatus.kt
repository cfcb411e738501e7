package com.valrevio.common.core.requestmanagement

/** The state of a tracked request. */
sealed class TpRequestStatus {
    /** A try failed and the request runs again; tryCount counts the tries made so far. */
    data class Retrying(val tryCount: UInt, val message: String?) : TpRequestStatus()
}
