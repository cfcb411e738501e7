/*
 * Rebuilds each outgoing request with an app version header and, when a token is stored, a bearer
 * Authorization header, then passes it down the chain.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.common.core.model.VersionInfo
import com.valrevio.trainingpeaks.settings.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's bearer token and the app version to every request.
 */
class RestOAuthHeaderProvider(
    private val appSettings: AppSettings,
    private val versionInfo: VersionInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("X-App-Version", versionInfo.toString())
        // With no stored token, the request goes out without Authorization. OkHttp's header
        // replaces any existing value of that name.
        appSettings.oAuthToken?.let { builder.header("Authorization", "Bearer ${it.accessToken}") }
        return chain.proceed(builder.build())
    }
}
