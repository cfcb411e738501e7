/*
 * Immutable value holding the access and refresh tokens along with their granted scope.
 */
package com.valrevio.common.oauth.api

data class OAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val scope: String
)
