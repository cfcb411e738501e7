/*
 * Request to refresh the OAuth token; on success it carries only Unit.
 */
package com.valrevio.common.oauth.api

import com.valrevio.common.core.actions.TpRequest

object RefreshOAuthToken : TpRequest<Unit, OAuthRequestFailure>()
