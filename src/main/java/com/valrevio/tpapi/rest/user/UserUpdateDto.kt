package com.valrevio.tpapi.rest.user

/** The user fields the app writes back. */
class UserUpdateDto
