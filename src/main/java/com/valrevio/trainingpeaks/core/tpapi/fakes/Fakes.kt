/*
 * Builds a test User, and any argument left out is chosen at random, so repeated calls can give
 * different users.
 */
package com.valrevio.trainingpeaks.core.tpapi.fakes

import com.valrevio.trainingpeaks.core.tpapi.PreferredUnit
import com.valrevio.trainingpeaks.core.tpapi.User
import kotlin.random.Random

fun User.Companion.fake(
    id: Int = Random.nextInt(),
    type: User.Type = User.Type.entries.random(),
    preferredUnit: PreferredUnit = PreferredUnit.entries.random(),
) = User(
    id = User.ID(id),
    type = type,
    preferredUnit = preferredUnit
)
