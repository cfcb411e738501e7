package com.valrevio.trainingpeaks.settings

/**
 * The signed-in user as kept in the settings.
 */
class UserInfo(val userId: Int, val username: String?, val email: String?)
