/*
 * Lists the account states emitted by loginStream.
 */
package com.valrevio.trainingpeaks.core.login

sealed interface LoginState {
    data object LoggedIn : LoginState
    data object NotLoggedIn : LoginState
    data object AccountCreated : LoginState
    data object PasswordWasReset : LoginState
}
