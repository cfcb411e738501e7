package com.valrevio.tpapi.rest.user

/** The user fields the app writes back: the signed-in user's name and email. */
class UserUpdateDto(
    val userId: Int,
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
