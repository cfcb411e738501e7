/*
 * Unit checks of the string validators' flags: length bounds, blank input, pattern matching,
 * allowed words, and equality by outcome.
 */
package com.valrevio.common.core.util.string

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun passwordNeedsSixToHundredNonBlankCharacters() {
        // Five characters fails and six passes, so six is the shortest password accepted.
        assertTrue(PasswordValidator("12345").isTooShort)
        assertFalse(PasswordValidator("123456").isInvalid)
        // 101 characters is one more than the hundred the test allows.
        assertTrue(PasswordValidator("x".repeat(101)).isTooLong)
        val blank = PasswordValidator("      ")
        assertTrue(blank.isEmptyOrBlank)
        assertTrue(blank.isInvalid)
    }

    @Test
    fun emailChecksBlankLengthAndForm() {
        assertFalse(EmailValidator("alex@example.com").isInvalid)
        assertTrue(EmailValidator("alex@").isInvalid)
        assertTrue(EmailValidator(" ").isEmptyOrBlank)
        // 95 + 6 = 101 characters.
        assertTrue(EmailValidator("a".repeat(95) + "@x.com").isTooLong)
    }

    @Test
    fun fullNameAllowsLettersAndPunctuationOnly() {
        assertFalse(FullNameValidator("Mary-Jo O'Neil").isInvalid)
        assertTrue(FullNameValidator("R2D2").doesNotMatchRegex)
        assertTrue(FullNameValidator("A").isTooShort)
    }

    @Test
    fun allowedWordsComparesEachWordExactly() {
        // Two spaces between words still pass, so the empty piece between them does not count as a
        // word.
        assertFalse(AllowedWordsValidator("run  bike", listOf("run", "bike")).isInvalid)
        // The comparison is case-sensitive: "Run" is not "run".
        assertTrue(AllowedWordsValidator("Run", listOf("run")).hasInvalidWords)
        // Blank input holds no words, so it is not invalid.
        assertFalse(AllowedWordsValidator("   ", listOf("run")).isInvalid)
    }

    @Test
    fun validatorsWithTheSameOutcomeAreEqual() {
        // Both inputs are non-blank, so their outcomes match and the validators compare equal.
        assertEquals(IsEmptyOrBlankValidator("a"), IsEmptyOrBlankValidator("b"))
        assertNotEquals(IsEmptyOrBlankValidator("a"), IsEmptyOrBlankValidator(""))
        // The same empty input under two validator types is unequal, so the type also takes part
        // in equality.
        assertNotEquals(IsEmptyValidator("") as Any, IsEmptyOrBlankValidator("") as Any)
    }
}
