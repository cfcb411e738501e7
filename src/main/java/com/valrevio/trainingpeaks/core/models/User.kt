/*
 * Account holder's id, type, unit choice and settings; only User's own body can construct it.
 */
package com.valrevio.trainingpeaks.core.models

/**
 * User model.
 */
data class User private constructor(
    val id: ID,
    val type: UserType,
    val unitOfMeasurement: UnitOfMeasurement,
    val settings: UserSettings,
) {
    @JvmInline
    value class ID(val rawValue: Int)

    companion object
}
