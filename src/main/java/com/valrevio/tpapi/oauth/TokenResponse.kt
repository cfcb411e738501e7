/*
 * Gson target for the token reply: the snake_case JSON names map onto the camelCase fields, and
 * scope matches by its own name.
 */
package com.valrevio.tpapi.oauth

import com.google.gson.annotations.SerializedName

class TokenResponse {
	@SerializedName("access_token")
	lateinit var accessToken: String
		private set
	@SerializedName("refresh_token")
	lateinit var refreshToken: String
		private set
	lateinit var scope: String
		private set
}
