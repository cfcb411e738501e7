/*
 * Serializable arguments naming who adds an item and the default start time to prefill.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

import org.joda.time.LocalDateTime

data class AddItemArguments(
    val isCoach: Boolean,
    val isPremium: Boolean,
    val userId: Int,
    val athleteId: Int,
    val defaultStartTime: LocalDateTime
) : Serializable
