/*
 * Decodes an OAuth-style token reply: snake_case JSON keys map onto camelCase properties, and all
 * fields are required and non-null, so a missing key fails decoding.
 */
package com.valrevio.trainingpeaks.core.login.network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "Token")
@Serializable
data class TokenResponse(
    @SerialName(value = "token_type") val tokenType: String,
    @SerialName(value = "refresh_token") val refreshToken: String,
    @SerialName(value = "access_token") val accessToken: String,
    val scope: String,
    @SerialName(value = "expires_in") val expiresIn: Double
)
