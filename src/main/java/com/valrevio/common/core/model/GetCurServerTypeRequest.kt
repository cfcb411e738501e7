/*
 * Singleton request typed by ServerType and the ServerTypeNotYetSet marker.
 */
package com.valrevio.common.core.model

import com.valrevio.common.core.actions.TpRequest

internal object GetCurServerTypeRequest: TpRequest<ServerType, ServerTypeNotYetSet>()
