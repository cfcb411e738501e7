/*
 * Decodes a user record whose PascalCase JSON keys map onto mutable properties, with the avatar
 * link read through URISerializer.
 */
package com.valrevio.trainingpeaks.core.login.network.responses

import com.valrevio.trainingpeaks.core.common.URISerializer
import java.net.URI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * avatarURL accepts JSON null, but with no default value the AvatarUrl key must still be present.
 */
@Serializable
data class UserResponse (
    @SerialName(value = "UserId")  var userID: Int,
    @SerialName(value = "Username") var username: String,
    @SerialName(value = "UserType") var userType: String,
    @SerialName(value = "Email") var email: String,
    @SerialName(value = "AvatarUrl") @Serializable(with = URISerializer::class) var avatarURL: URI?,
)
