package com.valrevio.common.core.util.string

/**
 * A validation of one input. Two validators are equal when they reach the same invalid state, so
 * a stream of validators can drop repeats that would show the user the same error again.
 */
abstract class ValidatorBase {
    abstract val isInvalid: Boolean

    abstract fun isEqualInvalidState(other: ValidatorBase): Boolean

    override fun equals(other: Any?): Boolean = other is ValidatorBase && isEqualInvalidState(other)

    override fun hashCode(): Int = isInvalid.hashCode()
}
