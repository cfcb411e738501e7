package com.valrevio.tpapi.rest.user

import com.google.gson.annotations.SerializedName

/** The units a person uses, sent as its number. */
enum class UnitsTypeDto {
    @SerializedName("0") None,
    @SerializedName("1") English,
    @SerializedName("2") SystemInternationale
}
