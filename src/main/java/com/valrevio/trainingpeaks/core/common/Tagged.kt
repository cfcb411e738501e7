/*
 * Wraps a raw value under a type-only Tag. map keeps the Tag.
 */
package com.valrevio.trainingpeaks.core.common

data class Tagged<Tag, RawValue>(
    val rawValue: RawValue
) {
    fun <B> map(f: (RawValue) -> B): Tagged<Tag, B> =
        Tagged(f(rawValue))
}
