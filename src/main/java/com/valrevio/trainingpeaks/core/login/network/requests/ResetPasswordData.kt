/*
 * Wraps a single emailOrUsername string in a kotlinx-serializable data class.
 */
package com.valrevio.trainingpeaks.core.login.network.requests

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordData(val emailOrUsername : String
)
