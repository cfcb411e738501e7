/*
 * Binds AthleteTypeResponse to EnumOrdinalSerializer through its Java class, for use by
 * AthleteResponse.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import com.valrevio.trainingpeaks.core.common.EnumOrdinalSerializer

internal object AthleteTypeResponseSerializer :
    EnumOrdinalSerializer<AthleteResponse.AthleteTypeResponse>(AthleteResponse.AthleteTypeResponse::class.java)
