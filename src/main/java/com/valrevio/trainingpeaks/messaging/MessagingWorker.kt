/*
 * Runs the background refreshes that the updaters queue through WorkManager. The int "operation"
 * of the input data picks the work, as MessagingJobService's extras do: 2 the notifications of the
 * last 14 days, 3 a calendar note, 4 a calendar note's comments ("athleteId", "calendarNoteId").
 */
package com.valrevio.trainingpeaks.messaging

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valrevio.trainingpeaks.core.app.TPMobileApp

class MessagingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val app = applicationContext as TPMobileApp
        // Not logged in: nothing to refresh.
        if (app.appSettings.oAuthToken == null)
            return Result.failure()

        val athleteId = inputData.getInt("athleteId", 0)
        val calendarNoteId = inputData.getLong("calendarNoteId", 0)
        return try {
            when (inputData.getInt("operation", 0)) {
                GET_NOTIFICATIONS -> app.rxDataModel.refreshNotifications(14).blockingAwait()
                UPDATE_CALENDAR_NOTE -> app.rxDataModel.getCalendarNote(athleteId, calendarNoteId.toInt()).blockingFirst()
                UPDATE_CALENDAR_NOTE_COMMENTS -> app.rxDataModel.refreshCalendarNoteComments(athleteId, calendarNoteId).blockingGet()
                else -> return Result.failure()
            }
            Result.success()
        } catch (exception: Throwable) {
            app.logger.w(exception, "Messaging work failed")
            Result.retry()
        }
    }

    companion object {
        const val GET_NOTIFICATIONS = 2
        const val UPDATE_CALENDAR_NOTE = 3
        const val UPDATE_CALENDAR_NOTE_COMMENTS = 4
    }
}
