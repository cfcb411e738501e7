/*
 * Gson reads and writes each sport as its workout type number, and the constructor gives the same
 * number as [value]. The two agree for every entry, so a change to one must be made to the other.
 */
package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName

/** The sport of a workout, sent as its workout type id ([value]). */
enum class SportTypeDto(val value: Int) {
    @SerializedName("3") Run(3),
    @SerializedName("2") Bike(2),
    @SerializedName("1") Swim(1),
    @SerializedName("4") Brick(4),
    @SerializedName("5") CrossTrain(5),
    @SerializedName("6") Race(6),
    @SerializedName("7") DayOff(7),
    @SerializedName("8") MountainBike(8),
    @SerializedName("9") Strength(9),
    @SerializedName("10") Custom(10),
    @SerializedName("11") CrossCountrySki(11),
    @SerializedName("12") Rowing(12),
    /**
     * Other is 100, not 13, and Walk is declared after it, so declaration order and ordinal do not
     * follow the numbers.
     */
    @SerializedName("100") Other(100),
    @SerializedName("13") Walk(13)
}
