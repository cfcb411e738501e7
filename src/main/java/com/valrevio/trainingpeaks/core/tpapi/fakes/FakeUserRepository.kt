/*
 * Lets a test script user results and approval outcomes through unbuffered channels. userFlow
 * relays whatever givenUser or givenUserError sends, and approveAccount suspends until a matching
 * approval arrives.
 */
package com.valrevio.trainingpeaks.core.tpapi.fakes

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class FakeUserRepository : UserRepository {
    private val approvalChannel = Channel<Pair<String, Result<Unit>>>()

    override suspend fun approveAccount(email: String): Result<Unit> {
        // Pairs sent for a different email are consumed and dropped. A result sent for another
        // address is lost, and the call keeps waiting.
        return approvalChannel.receiveAsFlow().map {
            if (it.first == email) it.second else null
        }.filterNotNull().first()
    }

    /**
     * This suspends until approveAccount is receiving, because the channel has no buffer.
     */
    suspend fun givenApprovalResult(result: Result<Unit>, mail: String) {
        approvalChannel.send(Pair(mail, result))
    }

    private val userChannel = Channel<Result<User>>()

    fun givenUser(user: User) {
        // trySend does not wait, so the value is delivered only if userFlow is already being
        // collected.
        userChannel.trySend(Result.success(user))
    }

    fun givenUserError(error: Throwable) {
        userChannel.trySend(Result.failure(error))
    }

    override val userFlow: Flow<Result<User>> get() = userChannel.receiveAsFlow()

}
