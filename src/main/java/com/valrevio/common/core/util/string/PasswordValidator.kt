/*
 * Checks a password against fixed bounds of 6 to 100 characters plus a blank check, combining the
 * three lazy flags into one invalid result while keeping the password out of its string form.
 */
package com.valrevio.common.core.util.string

class PasswordValidator(val password: String)
    : ValidatorBase(), MinLengthValidation, MaxLengthValidation, IsEmptyOrBlankValidation {
    override val minLength = 6

    override val maxLength = 100

    /**
     * Any single failing flag makes the password invalid: five spaces fail both the blank and
     * too-short checks, and seven spaces still fail as blank.
     */
    override val isInvalid by lazy { isEmptyOrBlank || isTooShort || isTooLong }

    override val isTooShort by lazy {
        password.length < minLength
    }

    override val isTooLong by lazy {
        password.length > maxLength
    }

    override val isEmptyOrBlank by lazy { password.isEmpty() || password.isBlank() }

    /**
     * All four flags must agree, so two passwords failing for different reasons are not equal in
     * state.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is PasswordValidator) return false
        return other.isEmptyOrBlank == this.isEmptyOrBlank &&
                other.isTooShort == this.isTooShort &&
                other.isTooLong == this.isTooLong &&
                other.isInvalid == this.isInvalid
    }

    // The password itself is never printed.
    override fun toString(): String {
        return "PasswordValidator(password=HIDDEN, isInvalid=$isInvalid, minLength=$minLength, " +
                "isTooShort=$isTooShort, maxLength=$maxLength, isTooLong=$isTooLong, " +
                "isEmptyOrBlank=$isEmptyOrBlank)"
    }
}
