package com.valrevio.common.core.requestmanagement

import com.valrevio.common.core.actions.TpRequest

/** A request for data, which fails with a DataRequestFailure. */
abstract class TpDataRequest<T> : TpRequest<T, DataRequestFailure>()
