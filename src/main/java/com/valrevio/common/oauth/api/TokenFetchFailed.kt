/*
 * A fieldless singleton case of OAuthRequestFailure, matched by identity.
 */
package com.valrevio.common.oauth.api

object TokenFetchFailed : OAuthRequestFailure()
