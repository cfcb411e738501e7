/*
 * Marks a string invalid when it is shorter than the given minimum, worked out lazily on first
 * read.
 */
package com.valrevio.common.core.util.string

class MinLengthValidator(val input: String, override val minLength: Int) : ValidatorBase(), MinLengthValidation {

    override val isInvalid by lazy { isTooShort }

    /**
     * The minimum is inclusive: with minLength 3, "ab" fails and "abc" passes, and a minLength of
     * 0 or less never fails.
     */
    override val isTooShort by lazy {
        input.length < minLength
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is MinLengthValidator) return false
        return other.isTooShort == this.isTooShort &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "MinLengthValidator(input=$input, isInvalid=$isInvalid, minLength=$minLength, isTooShort=$isTooShort)"
    }
}
