/*
 * Gson maps the numeric string codes in JSON to equipment kinds.
 */
package com.valrevio.tpapi.rest.equipment

import com.google.gson.annotations.SerializedName

enum class EquipmentType {
    @SerializedName("1") Bike,
    @SerializedName("2") Shoe
}
