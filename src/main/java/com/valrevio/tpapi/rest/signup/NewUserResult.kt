package com.valrevio.tpapi.rest.signup

/** The server's answer to a new account: the new person's id. */
class NewUserResult(val id: Int)
