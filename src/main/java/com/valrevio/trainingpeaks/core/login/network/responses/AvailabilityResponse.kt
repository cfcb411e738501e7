package com.valrevio.trainingpeaks.core.login.network.responses

import kotlinx.serialization.Serializable

/*
{"value":true}
 */

@Serializable
data class AvailabilityResponse (
    val value: Boolean,
)
