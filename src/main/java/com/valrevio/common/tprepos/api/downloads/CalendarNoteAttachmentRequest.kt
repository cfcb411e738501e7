/*
 * Sealed base for note attachment requests; each subclass fixes the result type T.
 */
package com.valrevio.common.tprepos.api.downloads

import com.valrevio.common.core.requestmanagement.TpTrackableDataRequest

sealed class CalendarNoteAttachmentRequest<T> : TpTrackableDataRequest<T>()
