/*
 * Serializable request body for a guardian contact; only guardianEmail and requestToken must be
 * supplied, since the other fields have defaults.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.requests

import kotlinx.serialization.Serializable

@Serializable
data class GuardianContactRequest(
    val personId: Int? = null,
    val guardianEmail: String,
    val requestToken: String,
    val isExistingUser: Boolean = false,
)
