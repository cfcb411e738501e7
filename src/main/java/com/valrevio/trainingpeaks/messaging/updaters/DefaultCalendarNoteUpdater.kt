/*
 * Schedules a background refresh of a single calendar note through WorkManager. update asks
 * NotificationUpdater for its request, builds the note request with buildRequest, and chains them
 * so the notification work runs before the note work. buildRequest puts an operation code and both
 * ids into the input data of a network-constrained one-time request. Any exception while building
 * or enqueueing is caught and logged, so callers never see it.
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
import com.valrevio.trainingpeaks.messaging.CalendarNoteUpdater
import com.valrevio.trainingpeaks.messaging.MessagingWorker
import com.valrevio.trainingpeaks.messaging.NotificationUpdater
import java.util.UUID
import javax.inject.Inject

/**
 * A default implementation of CalendarNoteUpdater that can be used to update the calendar note.
 */
class DefaultCalendarNoteUpdater(
    private val appContext: Context,
    private val notificationUpdater: NotificationUpdater
) : CalendarNoteUpdater {

    /**
     * Injected by the root component during init, which runs before update or buildRequest can be
     * called.
     */
    @Inject
    lateinit var logger: Logger

    init {
        TPMobileApp.instance.rootComponent.inject(this)
    }

    /**
     * athleteId and calendarNoteId are passed to buildRequest in swapped order. If either request
     * comes back null, the method returns quietly without enqueueing.
     */
    override fun update(calendarNoteId: Long, athleteId: Int) {
        try {
            // build notification work operation request
            val notificationUpdateRequest = notificationUpdater.buildRequest()
            // build update calendar note request
            val updateCalendarNoteRequest = buildRequest(athleteId, calendarNoteId)

            if (notificationUpdateRequest != null && updateCalendarNoteRequest != null) {
                // The note request is queued as a dependent of the notification request, so it
                // runs only after that request succeeds.
                WorkManager.getInstance(appContext)
                    .beginWith(notificationUpdateRequest)
                    .then(updateCalendarNoteRequest)
                    .enqueue()

                logger.v("Successfully enqueue calendar note update for calendarNoteId='$calendarNoteId'.")
            }
        } catch (exception: Throwable) {
            logger.w(exception, "Failed to update calendar note with calendarNoteId='$calendarNoteId'.")
        }
    }

    override fun buildRequest(
        athleteId: Int,
        calendarNoteId: Long
    ): OneTimeWorkRequest? {
        // Returned as null if any step below throws, which makes update skip enqueueing.
        var oneTimeWorkRequest: OneTimeWorkRequest? = null

        try {
            // operation 3: update calendar note
            val data = Data.Builder()
                .putInt("operation", 3)
                .putInt("athleteId", athleteId)
                .putLong("calendarNoteId", calendarNoteId)
                .build()

            // The work is deferred until the device has a connected network.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The random UUID tag is unique per call, so it cannot be used to find earlier
            // requests for the same note.
            oneTimeWorkRequest = OneTimeWorkRequest.Builder(MessagingWorker::class.java)
                .addTag(UUID.randomUUID().toString())
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        } catch (exception: Throwable) {
            logger.w(exception, "Failed to build update workout request.")
        }
        return oneTimeWorkRequest
    }
}
