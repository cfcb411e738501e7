package com.valrevio.tpapi.rest.user

/** The body of the current-user route: the signed-in user and the state of the account. */
class UserWrapper(val user: UserDto, val accountStatus: AccountStatus?)
