/*
 * Gson maps the codes 0, 1 and 2 to Unknown, Public and Private visibility.
 */
package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName

enum class PublicSettingType {
    @SerializedName("0") Unknown,
    @SerializedName("1") Public,
    @SerializedName("2") Private
}
