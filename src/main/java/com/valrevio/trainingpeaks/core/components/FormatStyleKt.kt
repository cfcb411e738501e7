/*
 * Helpers for joining items into an AnnotatedString and for formatting lists through a
 * FormatStyle.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.ui.text.AnnotatedString

/**
 * Joining into an AnnotatedString.Builder keeps the styles of each transform result; without a
 * transform, items are appended as plain text.
 */
fun <T> Iterable<T>.joinToAnnotatedString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> AnnotatedString)? = null
) = joinTo(
    AnnotatedString.Builder(),
    separator,
    prefix,
    postfix,
    limit,
    truncated,
    transform
).toAnnotatedString()

fun <E> List<E>.formatted(style: FormatStyle<List<E>, String>): String = style.format(this)

fun <E> List<E>.formatted(style: FormatStyle<List<E>, AnnotatedString>): AnnotatedString = style.format(this)
