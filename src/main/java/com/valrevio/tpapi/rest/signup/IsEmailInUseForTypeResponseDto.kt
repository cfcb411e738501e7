package com.valrevio.tpapi.rest.signup

/** value is true when the email address is in use. */
class IsEmailInUseForTypeResponseDto(val value: Boolean)
