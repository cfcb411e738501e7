package com.valrevio.tpapi.rest.signup

/** Asks whether an email address is in use for an account type. */
class IsEmailInUseForTypeRequestDto(val email: String, val userType: String)
