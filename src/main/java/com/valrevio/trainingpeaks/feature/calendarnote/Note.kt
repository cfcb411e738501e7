/*
 * Immutable calendar note whose title, description and attachments default to empty when not
 * given.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import kotlinx.datetime.Instant

public data class Note(
    val id: ID,
    val title: String = "",
    val description: String = "",
    val date: Instant,
    val attachments: List<Attachment> = emptyList(),
) {
    public companion object

    @JvmInline
    public value class ID(val rawValue: Long)
}
