/*
 * Treats only a zero-length string as invalid; unlike the blank check, a string of spaces passes.
 */
package com.valrevio.common.core.util.string

class IsEmptyValidator(val input: String) : ValidatorBase(), IsEmptyValidation {

    override val isInvalid by lazy { isEmpty }

    override val isEmpty by lazy { input.isEmpty() }

    /**
     * Returns false for any other validator type, even one that also flags emptiness.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is IsEmptyValidator) return false
        return other.isEmpty == this.isEmpty &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "IsEmptyValidator(input=$input, isInvalid=$isInvalid, isEmpty=$isEmpty)"
    }
}
