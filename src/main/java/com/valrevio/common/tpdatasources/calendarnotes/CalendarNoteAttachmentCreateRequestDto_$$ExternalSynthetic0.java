/*
 * Declares an empty public class in the calendar notes package, with no fields or methods.
 */
package com.valrevio.common.tpdatasources.calendarnotes;

public class CalendarNoteAttachmentCreateRequestDto_$$ExternalSynthetic0 {
}
