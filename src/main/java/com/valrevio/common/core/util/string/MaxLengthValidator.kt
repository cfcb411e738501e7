/*
 * Marks a string invalid when its length exceeds the given limit, with the check made lazily on
 * first read.
 */
package com.valrevio.common.core.util.string

class MaxLengthValidator(val input: String, override val maxLength: Int) : ValidatorBase(), MaxLengthValidation {

    override val isInvalid by lazy { isTooLong }

    /**
     * The bound is inclusive: with maxLength 5, "abcde" passes and "abcdef" fails, with length
     * counted in UTF-16 chars.
     */
    override val isTooLong by lazy {
        input.length > maxLength
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is MaxLengthValidator) return false
        return other.isTooLong == this.isTooLong &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "MaxLengthValidator(input=$input, isInvalid=$isInvalid, maxLength=$maxLength, isTooLong=$isTooLong)"
    }
}
