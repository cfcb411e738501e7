/*
 * Contract for updating a calendar note's comments and building the WorkManager request that does
 * it.
 */
package com.valrevio.trainingpeaks.messaging

import androidx.work.OneTimeWorkRequest

interface CalendarNoteCommentsUpdater {
    fun update(calendarNoteId: Long, athleteId: Int)
    /**
     * The argument order here is the reverse of update's.
     */
    fun buildRequest(athleteId: Int, calendarNoteId: Long): OneTimeWorkRequest?
}
