/*
 * Rejects an email address that is blank, longer than 100 characters, or refused by the Apache
 * Commons address validator. Each check is cached lazily on first read.
 */
package com.valrevio.common.core.util.string

class EmailValidator(
    val email: String
) : ValidatorBase(), MaxLengthValidation, IsEmptyOrBlankValidation {
    override val maxLength = 100

    override val isInvalid: Boolean by lazy {
        // The || chain short-circuits, so the library check runs only for non-blank input of at
        // most 100 characters. A 101-character address is rejected without calling it.
        isEmptyOrBlank
                || isTooLong
                || !org.apache.commons.validator.routines.EmailValidator.getInstance().isValid(email)
    }

    override val isTooLong: Boolean by lazy {
        email.length > maxLength
    }

    override val isEmptyOrBlank: Boolean by lazy {
        email.isEmpty() || email.isBlank()
    }

    /**
     * Compares flags only, not the addresses themselves.
     */
    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is EmailValidator) return false
        return other.isEmptyOrBlank == isEmptyOrBlank && other.isTooLong == isTooLong &&
                other.isInvalid == isInvalid
    }

    override fun toString(): String {
        return "EmailValidator(email=$email, isInvalid=$isInvalid, maxLength=$maxLength, isTooLong=$isTooLong, " +
                "isEmptyOrBlank=$isEmptyOrBlank)"
    }
}
