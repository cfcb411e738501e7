/*
 * Holds the access token, refresh token and scope taken from a token reply; callers pass it back
 * in to refresh.
 */
package com.valrevio.tpapi.oauth

class OAuthToken(val accessToken: String,
                 val refreshToken: String,
                 val scope: String)
