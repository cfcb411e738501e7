/*
 * Declares three ways to get an OAuth token as a Single: from credentials, for sign-up, or by
 * refreshing a token.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.tpapi.oauth.OAuthToken

import io.reactivex.Single

interface ITpOAuthClient {

    fun observeInitialOAuthToken(username: String, password: String): Single<OAuthToken>

    fun observeSignUpOAuthToken(): Single<OAuthToken>

    fun observeRefreshOAuthToken(originalToken: OAuthToken): Single<OAuthToken>

}
