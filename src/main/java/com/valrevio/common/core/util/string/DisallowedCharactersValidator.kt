/*
 * Flags a string as invalid as soon as it contains any character from the given list. The result
 * is computed lazily on first read and is shared by isInvalid, isEqualInvalidState and toString.
 */
package com.valrevio.common.core.util.string

class DisallowedCharactersValidator(
    val input: String,
    override val disallowedCharacters: List<Char>
) : ValidatorBase(), DisallowedCharactersValidation {
    override val isInvalid: Boolean by lazy {
        hasInvalidCharacters
    }

    override val hasInvalidCharacters: Boolean by lazy {
        var foundInvalidCharacters = false
        // The loop stops at the first match, so "a#b" with list ['#'] gives true after two
        // characters. Empty input or an empty list gives false.
        for (char in input) {
            if (disallowedCharacters.contains(char)) {
                foundInvalidCharacters = true
                break
            }
        }
        return@lazy foundInvalidCharacters
    }

    /**
     * A validator of any other class never compares equal, even if its flags match.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is DisallowedCharactersValidator) return false
        return other.hasInvalidCharacters == hasInvalidCharacters &&
                other.isInvalid == isInvalid
    }

    override fun toString(): String {
        return "InvalidCharacterValidator(input=$input, isInvalid=$isInvalid, invalidCharacters=$disallowedCharacters, " +
                "hasInvalidCharacters=$hasInvalidCharacters)"
    }
}
