package com.valrevio.common.core.requestmanagement

/** A data request whose progress can be followed while it runs, such as a network call. */
abstract class TpTrackableDataRequest<T> : TpDataRequest<T>()
