/*
 * Declares the Retrofit calls for the /oauth/token endpoint. Both are sent as form-encoded POST
 * bodies, and each returns a single TokenResponse parsed from the reply.
 */
package com.valrevio.tpapi.oauth

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ITPOAuthService {
    /**
     * Password grant: trades a username and password, plus the client id and secret, for a token
     * pair.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun observeToken(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Single<TokenResponse>

    /**
     * Refresh grant: sends the refresh token from an earlier reply in place of a username and
     * password.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun observeRefreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Single<TokenResponse>
}
