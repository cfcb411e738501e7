/*
 * Converts the API's user-type constant into the app's User.Type. The when covers every constant,
 * so adding a constant to the response type stops compilation until it is mapped here.
 */
package com.valrevio.trainingpeaks.core.tpapi.live

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.core.tpapi.live.responses.AthleteResponse

internal fun AthleteResponse.UserTypeResponse.toUserType(): User.Type {
    return when (this) {
        AthleteResponse.UserTypeResponse.UNSPECIFIED -> User.Type.UNSPECIFIED
        AthleteResponse.UserTypeResponse.COACH -> User.Type.COACH
        AthleteResponse.UserTypeResponse.PAID_COACH -> User.Type.PAID_COACH
        AthleteResponse.UserTypeResponse.TRAINING_PLAN -> User.Type.TRAINING_PLAN
        AthleteResponse.UserTypeResponse.SELF_COACH -> User.Type.SELF_COACH
        AthleteResponse.UserTypeResponse.DEMO_COACH -> User.Type.DEMO_COACH
        // Both self-coach variants become SELF_COACH, so the log-only distinction is not kept
        // after conversion.
        AthleteResponse.UserTypeResponse.LOG_ONLY_SELF_COACH -> User.Type.SELF_COACH
    }
}
