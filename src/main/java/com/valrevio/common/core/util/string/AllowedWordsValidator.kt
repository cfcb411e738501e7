package com.valrevio.common.core.util.string

/**
 * Validator that will determine if a string only has allowed words.
 *
 * @property input, the text content to run the validations against.
 * @property allowedWords, A list of the allowed words to validate the input text against.
 *
 * @param allowedWords A list of the allowed words to validate the input text against.
 *
 */
class AllowedWordsValidator(
    val input: String,
    override val allowedWords: List<String>
) : ValidatorBase(), AllowedWordsValidation {
    override val isInvalid: Boolean by lazy {
        hasInvalidWords
    }

    override val hasInvalidWords: Boolean by lazy {
        // Matching uses exact string equality, so case counts; if asWords yields no words, all()
        // is true and the input is valid.
        !input.asWords().all { it in allowedWords }
    }

    override fun isEqualInvalidState(other: ValidatorBase): Boolean {
        if (other !is AllowedWordsValidator) return false
        return other.hasInvalidWords == hasInvalidWords &&
                other.isInvalid == isInvalid
    }
}
