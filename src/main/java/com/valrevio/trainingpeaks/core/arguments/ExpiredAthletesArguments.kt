/*
 * Carries only a notification id, wrapped so it can travel serialized.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class ExpiredAthletesArguments(
    val notificationId: Long
) : Serializable
