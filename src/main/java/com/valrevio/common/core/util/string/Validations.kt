/*
 * Each interface pairs a rule's setting with a flag that is true when the input breaks the rule,
 * and a class implements the ones it checks, so one validator can carry several rules.
 */
package com.valrevio.common.core.util.string

/* The checks a validator can make; each names its rule's parameter and its outcome. */

interface MinLengthValidation {
    val minLength: Int
    val isTooShort: Boolean
}

interface MaxLengthValidation {
    val maxLength: Int
    val isTooLong: Boolean
}

interface IsEmptyValidation {
    val isEmpty: Boolean
}

interface IsBlankValidation {
    val isBlank: Boolean
}

interface IsEmptyOrBlankValidation {
    val isEmptyOrBlank: Boolean
}

interface RegexValidation {
    val regexPattern: String
    val doesNotMatchRegex: Boolean
}

interface StringMatchesValidation {
    val stringToMatch: String
    val doesNotMatch: Boolean
}

interface AllowedCharactersValidation {
    val allowedCharacters: List<Char>
    val hasInvalidCharacters: Boolean
}

/**
 * This hasInvalidCharacters has the same name and type as the one in AllowedCharactersValidation,
 * so a class implementing both gives one value for the two checks.
 */
interface DisallowedCharactersValidation {
    val disallowedCharacters: List<Char>
    val hasInvalidCharacters: Boolean
}

interface AllowedWordsValidation {
    val allowedWords: List<String>
    val hasInvalidWords: Boolean
}
