package com.valrevio.common.tpdatasources.calendarnotes

import com.valrevio.common.core.requestmanagement.TpTrackableDataRequest

/**
 * Base class for the calendar note attachment requests.
 *
 * @param T datatype that request returns
 */
sealed class CalendarNoteAttachmentNetworkRequest<T> : TpTrackableDataRequest<T>()
