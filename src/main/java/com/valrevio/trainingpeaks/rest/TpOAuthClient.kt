/*
 * Implements ITpOAuthClient by forwarding each call with its arguments unchanged to the wrapped
 * TPOAuthClient and returning its Single as is. Code that holds an ITpOAuthClient therefore
 * reaches TPOAuthClient only through this class.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.tpapi.oauth.OAuthToken
import com.valrevio.tpapi.oauth.TPOAuthClient

import io.reactivex.Single

/**
 * Wraps TPOAuthClient
 */
class TpOAuthClient constructor(private val oAuthClient: TPOAuthClient): ITpOAuthClient {

    override fun observeInitialOAuthToken(username: String, password: String): Single<OAuthToken>
            = oAuthClient.observeInitialOAuthToken(username, password)

    override fun observeSignUpOAuthToken(): Single<OAuthToken>
            = oAuthClient.observeSignUpOAuthToken()

    override fun observeRefreshOAuthToken(originalToken: OAuthToken): Single<OAuthToken>
            = oAuthClient.observeRefreshOAuthToken(originalToken)

}
