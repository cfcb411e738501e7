/*
 * Holds an uploaded attachment's typed ID, name, size, optional content type and upload time.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import kotlinx.datetime.Instant

data class Attachment(
    val id: ID,
    val name: String = "",
    val size: Long,
    val contentType: String? = null,
    val uploadedAt: Instant,
) {
    @JvmInline
    value class ID(val rawValue: Int)
}
