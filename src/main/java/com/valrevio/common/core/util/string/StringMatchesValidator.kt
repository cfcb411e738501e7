/*
 * Marks an input invalid unless it is exactly equal to the expected string, with the result worked
 * out lazily.
 */
package com.valrevio.common.core.util.string

class StringMatchesValidator(val input: String, override val stringToMatch: String) : ValidatorBase(), StringMatchesValidation {

    override val isInvalid by lazy { doesNotMatch }

    /**
     * The comparison is case- and whitespace-sensitive: "abc" against "abc " fails.
     */
    override val doesNotMatch by lazy {
        input != stringToMatch
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is StringMatchesValidator) return false
        return other.doesNotMatch == this.doesNotMatch &&
                other.isInvalid == this.isInvalid
    }
}
