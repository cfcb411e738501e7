/*
 * Maps Rx-layer calendar-note models to the feature module's Note and Attachment types. toNote is
 * the entry point used by the bridge, and it maps each attachment through the private helper.
 */
@file:JvmName("CalendarNoteRepoBridgeKt")

package com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote

import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNoteAttachment
import com.valrevio.trainingpeaks.feature.calendarnote.Attachment
import com.valrevio.trainingpeaks.feature.calendarnote.Note

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

internal fun CalendarNote.toNote(): Note = Note(
	Note.ID(this.id.toLong()),
	this.title,
	this.description,
	this.noteDate.toKotlinInstant(),
	this.attachments.map { it.toAttachment() }
)

private fun CalendarNoteAttachment.toAttachment(): Attachment = Attachment(
	Attachment.ID(this.attachmentId),
	this.attachmentName,
	this.attachmentSizeBytes ?: 0L,
	this.mimeType,
	Clock.System.now()
)

private fun LocalDate.toKotlinInstant(): Instant {
	// Midnight is taken in the device's default zone, so a date viewed in UTC+2 maps to 22:00 UTC
	// of the previous day.
	val time = this.toDateTimeAtStartOfDay(DateTimeZone.getDefault())
	return java.time.Instant.ofEpochMilli(time.millis).toKotlinInstant()
}
