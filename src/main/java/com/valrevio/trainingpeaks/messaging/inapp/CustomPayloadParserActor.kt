/*
 * Runs the custom payload parsing on the given dispatcher, off the caller's thread.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import com.valrevio.trainingpeaks.core.model.user.UserType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CustomPayloadParserActor(private val dispatcher: CoroutineDispatcher) {
    suspend fun shouldShowForUserType(customPayload: JSONObject?, userType: UserType?): CustomPayloadParser.Response =
        withContext(dispatcher) { CustomPayloadParser.shouldShowForUserType(customPayload, userType) }
}
