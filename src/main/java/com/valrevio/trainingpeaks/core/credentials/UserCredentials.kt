/*
 * A token pair plus a scope and an optional avatar URI, serialized as the JSON that the
 * credentials store saves.
 */
package com.valrevio.trainingpeaks.core.credentials

import com.valrevio.trainingpeaks.core.common.URISerializer
import java.net.URI
import kotlinx.serialization.Serializable

@Serializable
data class UserCredentials(
    val token: String,
    val refreshToken: String,
    val scope: String = "all",
    @Serializable(with = URISerializer::class)
    val avatarURI: URI? = null,
)
