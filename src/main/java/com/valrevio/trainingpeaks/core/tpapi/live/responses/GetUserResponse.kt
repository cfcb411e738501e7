/*
 * Serializable response pairing a UserResponse with account status, whose coaching group ID may be
 * null.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class GetUserResponse(
    val user: UserResponse,
    val accountStatus: AccountStatusResponse
) {
    @Serializable
    data class AccountStatusResponse(
        val coachingGroupID: Int?
    )
}
