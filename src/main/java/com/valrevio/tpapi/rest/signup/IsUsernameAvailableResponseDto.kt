package com.valrevio.tpapi.rest.signup

/** value is true when the username is valid and free. */
class IsUsernameAvailableResponseDto(val value: Boolean)
