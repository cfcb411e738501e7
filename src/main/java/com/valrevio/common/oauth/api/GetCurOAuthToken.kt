/*
 * Request for the current OAuth token that fails with an OAuthRequestFailure.
 */
package com.valrevio.common.oauth.api

import com.valrevio.common.core.actions.TpRequest

object GetCurOAuthToken : TpRequest<OAuthToken, OAuthRequestFailure>()
