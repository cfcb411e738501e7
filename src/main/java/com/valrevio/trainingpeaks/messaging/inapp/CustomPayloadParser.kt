/*
 * Reads an in-app message's custom payload to decide whether the message is meant for this client
 * and a user type. The payload names the clients ("clients") and the user types ("userTypes") it
 * targets, each as an array of names.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import com.valrevio.trainingpeaks.core.model.user.UserType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CustomPayloadParser {
    private const val CLIENTS = "clients"
    private const val USER_TYPES = "userTypes"
    private const val THIS_CLIENT = "android"

    sealed class Response {
        data class ShouldShow(val shouldShow: Boolean) : Response()
        data class MalformedClients(val error: JSONException) : Response()
        data class MalformedUserTypes(val error: JSONException) : Response()
        object MissingCustomPayload : Response()
    }

    fun shouldShowForUserType(customPayload: JSONObject?, userType: UserType?): Response {
        if (customPayload == null || customPayload.length() == 0) {
            return Response.MissingCustomPayload
        }
        val clients = try {
            customPayload.getJSONArray(CLIENTS).names()
        } catch (e: JSONException) {
            return Response.MalformedClients(e)
        }
        val userTypes = try {
            customPayload.getJSONArray(USER_TYPES).names()
        } catch (e: JSONException) {
            return Response.MalformedUserTypes(e)
        }
        return Response.ShouldShow(THIS_CLIENT in clients && userType?.name in userTypes)
    }

    private fun JSONArray.names(): List<String> = (0 until length()).map { getString(it) }
}
