package com.valrevio.common.core.util.string

/**
 * String validator for full name fields.
 *
 * @property fullName the text content to run the validations against.
 * @property regexPattern The regular expression to validate the string field against.
 * @property maxLength The max number of characters allowed in the string.
 * @property minLength The min number of characters allowed in the string.
 *
 * @property regexPattern Default value = "^[A-Za-z ,.'-]+$".
 * @property minLength Default value = 2.
 * @property maxLength Default value = 60.
 *
 */
class FullNameValidator(
    val fullName: String
) : ValidatorBase(), MinLengthValidation, MaxLengthValidation, RegexValidation, IsEmptyOrBlankValidation {
    /**
     * Anchored at both ends, so containsMatchIn must cover the whole name: ASCII letters plus
     * space, comma, period, apostrophe and hyphen; accented letters fail.
     */
    override val regexPattern = "^[A-Za-z ,.'-]+$"

    override val minLength: Int = 2
    override val maxLength: Int = 60

    /**
     * A name of only spaces passes the length and regex checks, so isEmptyOrBlank is what rejects
     * it.
     */
    override val isInvalid: Boolean by lazy {
        isEmptyOrBlank
                || isTooShort
                || isTooLong
                || doesNotMatchRegex
    }

    override val isTooShort: Boolean by lazy {
        // Length counts UTF-16 chars including spaces: "Al" passes, "A" fails.
        fullName.length < minLength
    }

    override val isTooLong: Boolean by lazy {
        fullName.length > maxLength
    }

    override val doesNotMatchRegex: Boolean by lazy {
        // The pattern is compiled per validator instance; lazy keeps the result.
        !Regex(regexPattern).containsMatchIn(fullName)
    }

    override val isEmptyOrBlank: Boolean by lazy {
        fullName.isEmpty() || fullName.isBlank()
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is FullNameValidator) return false
        return other.isEmptyOrBlank == isEmptyOrBlank && other.isTooShort == isTooShort &&
                other.isTooLong == isTooLong && other.doesNotMatchRegex == doesNotMatchRegex &&
                other.isInvalid == isInvalid
    }

    override fun toString(): String {
        return "FullNameValidator(fullName=$fullName, isInvalid=$isInvalid, regexPattern=$regexPattern, " +
                "doesNotMatchRegex=$doesNotMatchRegex, minLength=$minLength, isTooShort=$isTooShort, " +
                "maxLength=$maxLength, isTooLong=$isTooLong, isEmptyOrBlank=$isEmptyOrBlank)"
    }
}
