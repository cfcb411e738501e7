/*
 * Serves one fixed user result to every collector of userFlow and always reports account approval
 * as successful. Because a state flow backs it, each new collector receives the stored result
 * immediately.
 */
package com.valrevio.trainingpeaks.core.tpapi.fakes

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.core.tpapi.UserNeedsParentalApprovalError
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A user repository that can be used as a demo user repository.
 */
class DemoUserRepository(initial: Result<User>): UserRepository {
    /**
     * Nothing writes to this after construction, so userFlow emits this single value for the life
     * of the instance.
     */
    private val _user = MutableStateFlow(initial)

    override val userFlow: Flow<Result<User>> get() = _user

    override suspend fun approveAccount(email: String): Result<Unit> =
        Result.success(Unit)

    companion object {
        // These are shared instances. The first always fails the user lookup with the
        // parental-approval error, and the second holds a user with ID 42.
        val NEEDS_APPROVAL = DemoUserRepository(
            Result.failure(
                UserNeedsParentalApprovalError()
            )
        )
        val SUCCESS = DemoUserRepository(
            Result.success(
                User(User.ID(42))
            )
        )
    }
}
