/*
 * Sealed base of trackable availability requests; T is each subtype's result type.
 */
package com.valrevio.common.tprepos.api.athleteavailability

import com.valrevio.common.core.requestmanagement.TpTrackableDataRequest

sealed class AthleteAvailabilityRequest<T> : TpTrackableDataRequest<T>()
