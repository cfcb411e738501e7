/*
 * Internal singleton serializer for AthleteResponse.UserTypeResponse, built on
 * EnumOrdinalSerializer with that enum's Java class.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import com.valrevio.trainingpeaks.core.common.EnumOrdinalSerializer

internal object UserTypeResponseSerializer :
  EnumOrdinalSerializer<AthleteResponse.UserTypeResponse>(AthleteResponse.UserTypeResponse::class.java)
