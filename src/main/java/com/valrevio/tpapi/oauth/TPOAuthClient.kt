/*
 * Wraps the token service so that callers get OAuthToken values instead of raw replies, with grant
 * type, scope and client credentials filled in from fixed constants. An initial token comes from a
 * user's password. A sign-up token comes from a fixed account and scope. A refreshed token reuses
 * the refresh token and scope of an earlier OAuthToken. Each call returns a Single, and nothing is
 * sent until it is subscribed.
 */
package com.valrevio.tpapi.oauth

import io.reactivex.Single

class TPOAuthClient(private val service: ITPOAuthService) {
	private fun observeInitialToken(username: String, password: String): Single<TokenResponse> =
		service.observeToken(PASSWORD_GRANT_TYPE, username, password, SCOPE_TOKEN_REQUEST, CLIENT_ID,
				CLEAR_TEXT_CLIENT_SECRET)

	fun observeInitialOAuthToken(username: String, password: String): Single<OAuthToken> {
		return observeInitialToken(username, password).map { toOAuthToken(it) }
	}

	private fun observeRefreshToken(token: OAuthToken) =
		service.observeRefreshToken(REFRESH_GRANT_TYPE, token.refreshToken, token.scope, CLIENT_ID,
				CLEAR_TEXT_CLIENT_SECRET)

	/**
	 * Requests the scope stored in originalToken rather than a fixed scope.
	 */
	fun observeRefreshOAuthToken(originalToken: OAuthToken) =
			observeRefreshToken(originalToken).map { toOAuthToken(it) }

	/**
	 * Uses its own client id, secret, account and scope, separate from those used for user logins.
	 */
	fun observeSignUpOAuthToken(): Single<OAuthToken> =
			service.observeToken(PASSWORD_GRANT_TYPE, SIGNUP_USERNAME, SIGNUP_PASSWORD, SCOPE_SIGNUP, SIGNUP_CLIENT_ID, SIGNUP_CLIENT_SECRET).map { toOAuthToken(it) }

	/**
	 * Copies the three fields; reading a field that Gson never set throws here, which fails the
	 * Single.
	 */
	private fun toOAuthToken(response: TokenResponse) =
		OAuthToken(response.accessToken, response.refreshToken, response.scope)

    companion object {
        private const val CLEAR_TEXT_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

        private const val PASSWORD_GRANT_TYPE = "password"
        private const val REFRESH_GRANT_TYPE = "refresh_token"
        private const val SCOPE_TOKEN_REQUEST = "all"
        private const val SCOPE_SIGNUP = "signup"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val SIGNUP_CLIENT_ID = "YOUR_SIGNUP_CLIENT_ID"

        private const val SIGNUP_CLIENT_SECRET = "YOUR_SIGNUP_CLIENT_SECRET"
        private const val SIGNUP_USERNAME = "cmsanonymous"
        private const val SIGNUP_PASSWORD = "YOUR_SIGNUP_PASSWORD"
    }
}
