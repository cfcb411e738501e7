/*
 * Internal singleton serializer for UserResponse.UnitsType, built on EnumOrdinalSerializer with
 * that enum's Java class.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import com.valrevio.trainingpeaks.core.common.EnumOrdinalSerializer

internal object UnitsTypeSerializer :
  EnumOrdinalSerializer<UserResponse.UnitsType>(UserResponse.UnitsType::class.java)
