package com.valrevio.tpapi.rest.user

import com.google.gson.annotations.SerializedName

/** The kind of account a person has, sent as its number. */
enum class UserTypeDto {
    @SerializedName("0") Unspecified,
    @SerializedName("1") CoachedAthlete,
    @SerializedName("2") PaidCoach,
    @SerializedName("3") TrainingPlan,
    @SerializedName("4") SelfCoachedAthlete,
    @SerializedName("5") DemoCoach,
    @SerializedName("6") LogOnlySelfCoached
}
