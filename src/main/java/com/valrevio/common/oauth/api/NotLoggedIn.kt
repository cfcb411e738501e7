/*
 * A stateless singleton case of OAuthRequestFailure with no fields.
 */
package com.valrevio.common.oauth.api

object NotLoggedIn : OAuthRequestFailure()
