/*
 * Marks an input invalid when no part of it matches the given pattern, compiling the pattern
 * lazily when the flag is first read.
 */
package com.valrevio.common.core.util.string

import kotlin.text.Regex

class RegexValidator(val input: String, override val regexPattern: String) : ValidatorBase(), RegexValidation {

    override val isInvalid by lazy { doesNotMatchRegex }

    /**
     * containsMatchIn searches anywhere in the input, so pattern "\d" accepts "ab1", and anchors
     * are needed to require a full match. An invalid pattern throws on first access of this flag,
     * isInvalid or toString.
     */
    override val doesNotMatchRegex by lazy {
        !(Regex(regexPattern).containsMatchIn(input))
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is RegexValidator) return false
        return other.doesNotMatchRegex == this.doesNotMatchRegex &&
                other.isInvalid == this.isInvalid
    }

    override fun toString(): String {
        return "RegexValidator(input=$input, isInvalid=$isInvalid, regexPattern=$regexPattern, " +
                "doesNotMatchRegex=$doesNotMatchRegex)"
    }
}
