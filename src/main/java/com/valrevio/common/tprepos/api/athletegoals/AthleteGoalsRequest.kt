package com.valrevio.common.tprepos.api.athletegoals

import com.valrevio.common.core.requestmanagement.TpDataRequest

/**
 * Sealed base for goal requests, where T is the result type that each request yields.
 */
sealed class AthleteGoalsRequest<T : Any?> : TpDataRequest<T>()
