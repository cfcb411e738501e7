package com.valrevio.tpapi.rest.user

import com.google.gson.annotations.SerializedName

/** The sport a set of zones is for, sent as its workout type id (0: the default zones). */
enum class ZoneSportTypeDto {
    @SerializedName("0") DefaultSport,
    @SerializedName("3") Run,
    @SerializedName("2") Bike,
    @SerializedName("1") Swim,
    @SerializedName("4") Brick,
    @SerializedName("5") CrossTrain,
    @SerializedName("6") Race,
    @SerializedName("7") DayOff,
    @SerializedName("8") MountainBike,
    @SerializedName("9") Strength,
    @SerializedName("10") Custom,
    @SerializedName("11") CrossCountrySki,
    @SerializedName("12") Rowing,
    @SerializedName("100") Other,
    @SerializedName("13") Walk
}
