/*
 * Singleton request typed by VersionInfo, whose Nothing type argument admits no value.
 */
package com.valrevio.common.core.model

import com.valrevio.common.core.actions.TpRequest

internal object GetCurVersionInfoRequest: TpRequest<VersionInfo, Nothing>()
