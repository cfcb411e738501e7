package com.valrevio.tpapi.rest.user

/** A new password. */
class ChangePassword(val password: String)
