/*
 * Pairs a username and a password in a kotlinx-serializable data class.
 */
package com.valrevio.trainingpeaks.core.login.network.requests

import kotlinx.serialization.Serializable

@Serializable
data class LoginData (
    val username : String,
    val password : String
)
