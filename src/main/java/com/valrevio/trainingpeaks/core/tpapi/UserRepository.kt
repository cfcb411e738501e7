/*
 * Contract exposing the user as a stream of Results plus a suspending approval call.
 */
package com.valrevio.trainingpeaks.core.tpapi

import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    val userFlow: Flow<Result<User>>
    suspend fun approveAccount(email: String): Result<Unit>
}
