package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName

/** What a workout's TSS was calculated from. */
enum class TssSourceDto {
    @SerializedName("0") Undefined,
    @SerializedName("1") Power,
    @SerializedName("2") Run,
    @SerializedName("3") Swim,
    @SerializedName("4") HeartRate,
    @SerializedName("5") Trimps
}
