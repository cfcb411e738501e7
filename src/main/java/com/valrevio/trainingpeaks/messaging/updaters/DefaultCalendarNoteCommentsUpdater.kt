/*
 * Schedules a background refresh of one calendar note's comments through WorkManager. update
 * builds two one-time requests, the one from NotificationUpdater and this class's own, and chains
 * them so the notification work runs first before enqueueing them. buildRequest can also be called
 * alone to get the comments request. Failures are logged through the injected Logger and never
 * thrown to the caller.
 */
package com.valrevio.trainingpeaks.messaging.updaters

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.messaging.CalendarNoteCommentsUpdater
import com.valrevio.trainingpeaks.messaging.MessagingWorker
import com.valrevio.trainingpeaks.messaging.NotificationUpdater
import java.util.UUID
import javax.inject.Inject

/**
 * A default implementation of CalendarNoteCommentsUpdater that can be used to update the calendar note comments.
 */
class DefaultCalendarNoteCommentsUpdater(
    private val appContext: Context,
    private val notificationUpdater: NotificationUpdater
) : CalendarNoteCommentsUpdater {

    /**
     * Filled by the root component in init, so it is set before any method can log.
     */
    @Inject
    lateinit var logger: Logger

    init {
        TPMobileApp.instance.rootComponent.inject(this)
    }

    /**
     * Nothing is enqueued or logged as a success when either builder returns null. The parameter
     * order here is the reverse of buildRequest's.
     */
    override fun update(calendarNoteId: Long, athleteId: Int) {
        try {
            // build notification work operation request
            val notificationUpdateRequest = notificationUpdater.buildRequest()
            // build update calendar note comments request
            val updateCalendarNoteRequest = buildRequest(athleteId, calendarNoteId)

            if (notificationUpdateRequest != null && updateCalendarNoteRequest != null) {
                // WorkManager starts the comments request only after the notification request
                // finishes successfully, so if the first fails the second does not run.
                val iWorkContinuation = WorkManager.getInstance(appContext)
                    .beginWith(notificationUpdateRequest)
                    .then(updateCalendarNoteRequest)

                iWorkContinuation.enqueue()
                logger.v("Successfully enqueue calendar note update for calendarNoteId='$calendarNoteId'.")
            }
        } catch (exception: Throwable) {
            logger.w(exception, "Failed to update calendar note comments for calendarNoteId='$calendarNoteId'.")
        }
    }

    override fun buildRequest(
        athleteId: Int,
        calendarNoteId: Long
    ): OneTimeWorkRequest? {
        // Stays null when any builder step throws, and update treats that null as a reason to skip
        // enqueueing.
        var oneTimeWorkRequest: OneTimeWorkRequest? = null

        try {
            // operation 4: update calendar note comments
            val data = Data.Builder()
                .putInt("operation", 4)
                .putInt("athleteId", athleteId)
                .putLong("calendarNoteId", calendarNoteId)
                .build()

            // Queued work is held until a connected network is available instead of running
            // offline.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // MessagingWorker receives the operation code, athleteId and calendarNoteId as input
            // data. A new random tag is made on every call, so the tag never groups requests
            // across calls.
            oneTimeWorkRequest = OneTimeWorkRequest.Builder(MessagingWorker::class.java)
                .addTag(UUID.randomUUID().toString())
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        } catch (exception: Throwable) {
            logger.w(exception, "Failed to build update calendar note comments request.")
        }
        return oneTimeWorkRequest
    }
}
