/*
 * Maps a stream of nullable credentials to a stream of login states by passing every upstream
 * value through a LoginStateCollector.
 */
package com.valrevio.trainingpeaks.core.login.network

import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import com.valrevio.trainingpeaks.core.login.LoginState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Login state is derived from whether or not the User has provided
 * credentials or not.
 */
class LoginStateFlow(private val upstream: Flow<UserCredentials?>) : Flow<LoginState> {
    override suspend fun collect(collector: FlowCollector<LoginState>) {
        // Collection stays cold: each collector starts its own upstream collection.
        upstream.collect(LoginStateCollector(collector))
    }
}
