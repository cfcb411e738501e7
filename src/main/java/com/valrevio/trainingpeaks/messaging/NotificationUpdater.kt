/*
 * Builds the background request that refreshes the user's notifications; the note updaters run it
 * before their own.
 */
package com.valrevio.trainingpeaks.messaging

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import java.util.UUID

class NotificationUpdater {

    fun buildRequest(): OneTimeWorkRequest? =
        OneTimeWorkRequest.Builder(MessagingWorker::class.java)
            .addTag(UUID.randomUUID().toString())
            .setInputData(Data.Builder().putInt("operation", MessagingWorker.GET_NOTIFICATIONS).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
}
