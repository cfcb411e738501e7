/*
 * Flags a string that is empty or all whitespace as invalid, working out the result lazily once
 * per instance.
 */
package com.valrevio.common.core.util.string

class IsEmptyOrBlankValidator(val input: String) : ValidatorBase(), IsEmptyOrBlankValidation {

    override val isInvalid by lazy { isEmptyOrBlank }

    override val isEmptyOrBlank by lazy { input.isEmpty() || input.isBlank() }

    /**
     * Compares only the flags, so validators over different inputs count as equal when both are
     * blank or both are not.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is IsEmptyOrBlankValidator) return false
        return other.isEmptyOrBlank == this.isEmptyOrBlank &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "IsEmptyOrBlankValidator(input=$input, isInvalid=$isInvalid, isEmptyOrBlank=$isEmptyOrBlank)"
    }
}
