/*
 * Defines typed Ktor resource routes under "oauth"; each nested class's parent AuthRoute makes its
 * path resolve as oauth/token or oauth/deauthorize.
 */
package com.valrevio.trainingpeaks.core.login.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("oauth")
class AuthRoute {
    @Serializable
    @Resource("token")
    data class AnonymousAuth(val parent: AuthRoute = AuthRoute())

    @Serializable
    @Resource("deauthorize")
    data class Deauthorize(val parent: AuthRoute = AuthRoute())
}
