/*
 * Forwards exactly one login state to the wrapped collector for each incoming credentials value.
 */
package com.valrevio.trainingpeaks.core.login.network

import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import com.valrevio.trainingpeaks.core.login.LoginState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [UserCredentials] and emits them as either a [LoginState.LoggedIn] or
 * [LoginState.NotLoggedIn].
 */
class LoginStateCollector(
    private val collector: FlowCollector<LoginState>
) : FlowCollector<UserCredentials?> {
    override suspend fun emit(value: UserCredentials?) {
        // A null value and a value whose token is null both give NotLoggedIn; only a non-null
        // token gives LoggedIn.
        val wrapper = if (value?.token != null) {
            LoginState.LoggedIn
        } else {
            LoginState.NotLoggedIn
        }

        collector.emit(wrapper)
    }
}
