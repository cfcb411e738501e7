/*
 * Sealed base for availability network requests, typed by the result each one returns.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import com.valrevio.common.core.requestmanagement.TpTrackableDataRequest

sealed class AthleteAvailabilityNetworkRequest<T> : TpTrackableDataRequest<T>()
