/*
 * Sealed root of OAuth request failures, so a when over its cases can be exhaustive.
 */
package com.valrevio.common.oauth.api

sealed class OAuthRequestFailure()
