/*
 * Flags a string as invalid when any of its characters is missing from the given list. The result
 * is computed once, on first read, and isInvalid reuses it.
 */
package com.valrevio.common.core.util.string

class AllowedCharactersValidator(
    val input: String,
    override val allowedCharacters: List<Char>
) : ValidatorBase(), AllowedCharactersValidation {
    override val isInvalid: Boolean by lazy {
        hasInvalidCharacters
    }

    override val hasInvalidCharacters: Boolean by lazy {
        // Empty input has nothing outside the list, so it counts as valid. For input "ab" with
        // list ['a'], the loop stops at 'b' and yields true.
        for (char in input) {
            if (allowedCharacters.contains(char)) {
                continue
            } else {
                return@lazy true
            }
        }
        return@lazy false
    }

    /**
     * Compares only the flags, not the inputs, so two different valid strings count as equal.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is AllowedCharactersValidator) return false
        return other.hasInvalidCharacters == hasInvalidCharacters &&
                other.isInvalid == isInvalid
    }

    override fun toString(): String {
        return "ValidCharacterValidator(input=$input, isInvalid=$isInvalid, validCharacters=$allowedCharacters, " +
                "hasInvalidCharacters=$hasInvalidCharacters)"
    }
}
