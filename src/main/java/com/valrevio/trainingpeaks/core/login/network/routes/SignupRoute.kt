/*
 * Typed Ktor resource routes for signup calls: each nested class holds a default parent, so its
 * segment resolves beneath signup/v1, for example signup/v1/athlete.
 */
package com.valrevio.trainingpeaks.core.login.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("signup/v1")
class SignupRoute {

    @Serializable
    @Resource("athlete")
    data class Athlete(
        val parent: SignupRoute = SignupRoute(),
    )

    @Serializable
    @Resource("emailinusefortype")
    data class EmailInUseForType(
        val parent: SignupRoute = SignupRoute(),
    )

    @Serializable
    @Resource("validusernames")
    data class UsernameAvailable(
        val parent: SignupRoute = SignupRoute(),
    )

    /**
     * Unlike its siblings, this is a plain class, so it has no generated equals or copy.
     */
    @Serializable
    @Resource("forgotpassword")
    class ForgotPassword(
        val parent: SignupRoute = SignupRoute(),
    )
}
