/*
 * Gson maps the codes 0, 1 and 2 to coach kinds, where 0 means not a coach.
 */
package com.valrevio.tpapi.rest.user

import com.google.gson.annotations.SerializedName

enum class CoachType {
    @SerializedName("0")
    NotACoach,
    @SerializedName("1")
    StandardCoach,
    @SerializedName("2")
    UBC
}
