/*
 * Contract for updating a calendar note and building its one-time WorkManager request.
 */
package com.valrevio.trainingpeaks.messaging

import androidx.work.OneTimeWorkRequest

interface CalendarNoteUpdater {
    fun update(calendarNoteId: Long, athleteId: Int)
    fun buildRequest(athleteId: Int, calendarNoteId: Long): OneTimeWorkRequest?
}
