/*
 * Holds a decoded signup result: the JSON key id is read into athleteID, and the integer
 * returnCode becomes a ReturnCode through ReturnCodeSerializer, with detailErrorMessage allowed to
 * be null.
 */
package com.valrevio.trainingpeaks.core.login.network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
{"value":{ "id":1000,"returnCode":1,"detailErrorMessage":"" }}
 */

@Serializable
data class SignupResponse(
    @SerialName("id") val athleteID: Int,
    val returnCode: ReturnCode,
    val detailErrorMessage: String?,
) {
    @Serializable(ReturnCodeSerializer::class)
    enum class ReturnCode(val code: Int){
        SUCCESS(1),
        EMAIL_IN_USE(2),
        USERNAME_IN_USER(3),
        COULD_NOT_CREATE_USER(4),
    }
}
