package com.valrevio.common.core.util.string

/**
 * String validator based on kotlin built in [String.isBlank].
 *
 * @param input the text content to run the validations against.
 */
class IsBlankValidator(
    val input: String
) : ValidatorBase(), IsBlankValidation {
    /**
     * Blank covers both empty and whitespace-only input, so "" and "  " are invalid.
     */
    override val isInvalid: Boolean by lazy {
        isBlank
    }

    override val isBlank: Boolean by lazy {
        input.isBlank()
    }

    /**
     * Only flags are compared: validators for "a" and "b" count as equal.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is IsBlankValidator) return false
        return other.isBlank == isBlank &&
                other.isInvalid == isInvalid
    }

    override fun toString(): String {
        return "IsBlankValidator(input=$input, isInvalid=$isInvalid, isBlank=$isBlank)"
    }
}
