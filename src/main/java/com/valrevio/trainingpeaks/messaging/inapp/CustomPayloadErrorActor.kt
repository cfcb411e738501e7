/*
 * Records in-app messages whose custom payload could not be used, so that the campaign can be
 * fixed; each case names the message.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import com.iterable.iterableapi.IterableInAppMessage
import com.valrevio.common.core.util.logging.Logger
import dagger.assisted.AssistedInject

class CustomPayloadErrorActor @AssistedInject constructor(private val logger: Logger) {

    sealed class ErrorCase(val inApp: IterableInAppMessage) {
        class MalformedClients(inApp: IterableInAppMessage) : ErrorCase(inApp)
        class MalformedUserTypes(inApp: IterableInAppMessage) : ErrorCase(inApp)
        class MissingCustomPayload(inApp: IterableInAppMessage) : ErrorCase(inApp)
    }

    fun recordError(errorCase: ErrorCase) {
        logger.w("In-app message of campaign %s not shown: %s", errorCase.inApp.campaignId, errorCase.javaClass.simpleName)
    }
}
