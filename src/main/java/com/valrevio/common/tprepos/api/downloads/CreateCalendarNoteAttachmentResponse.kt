/*
 * Holds the integer id assigned to a newly created note attachment.
 */
package com.valrevio.common.tprepos.api.downloads

data class CreateCalendarNoteAttachmentResponse(val attachmentId: Int)
