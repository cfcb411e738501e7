/*
 * Sealed, so every goal request subclass must share this package and module.
 */
package com.valrevio.common.tpdatasources.athletegoals

import com.valrevio.common.core.requestmanagement.TpTrackableDataRequest

sealed class AthleteGoalsNetworkRequest<T> : TpTrackableDataRequest<T>() {}
