/*
 * Checks a user name against fixed bounds of 2 to 60 characters and a blank check, with each flag
 * computed lazily and combined into one invalid result. Unlike the password check, its string form
 * includes the input.
 */
package com.valrevio.common.core.util.string

class UserNameValidator(val userName: String)
    : ValidatorBase(), MinLengthValidation, MaxLengthValidation, IsEmptyOrBlankValidation {

    override val minLength = 2

    override val maxLength = 60

    /**
     * A name of three spaces passes both length checks yet is invalid because it is blank, while a
     * single letter fails only the short check.
     */
    override val isInvalid: Boolean by lazy {
        isEmptyOrBlank || isTooShort || isTooLong
    }
    override val isTooShort: Boolean by lazy {
        userName.length < minLength
    }

    override val isTooLong: Boolean by lazy {
        userName.length > maxLength
    }

    override val isEmptyOrBlank: Boolean by lazy {
        userName.isEmpty() || userName.isBlank()
    }

    /**
     * Equal state needs all four flags to match, so a too-short name and a too-long name differ
     * even though both are invalid.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is UserNameValidator) return false
        return other.isEmptyOrBlank == this.isEmptyOrBlank &&
                other.isTooShort == this.isTooShort &&
                other.isTooLong == this.isTooLong &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "UserNameValidator(userName=$userName, isInvalid=$isInvalid, minLength=$minLength, " +
                "isTooShort=$isTooShort, maxLength=$maxLength, isTooLong=$isTooLong, " +
                "isEmptyOrBlank=$isEmptyOrBlank)"
    }
}
