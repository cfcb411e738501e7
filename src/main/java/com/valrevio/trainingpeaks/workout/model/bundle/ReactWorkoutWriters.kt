/*
 * Writers that put a workout, equipment and pool length settings into an Android Bundle or a
 * React WritableMap, the launch options of the React workout screens. Both forms write the same
 * keys and values.
 */
package com.valrevio.trainingpeaks.workout.model.bundle

import android.os.Bundle

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.valrevio.common.models.data.user.PoolLengthSettings
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem
import com.valrevio.trainingpeaks.workout.model.Workout

/**
 * Writes each field of the workout as [encoderWithNulls] encodes it, null fields kept: booleans,
 * numbers (as doubles) and strings as they are, nested objects and arrays as JSON text from
 * [encoder], which leaves out their null fields.
 */
private inline fun Workout.writeFields(
    encoderWithNulls: Gson,
    encoder: Gson,
    putBoolean: (String, Boolean) -> Unit,
    putDouble: (String, Double) -> Unit,
    putString: (String, String?) -> Unit
) {
    for ((key, value) in encoderWithNulls.toJsonTree(this).asJsonObject.entrySet()) {
        when {
            value.isJsonNull -> putString(key, null)
            !value.isJsonPrimitive -> putString(key, encoder.toJson(value))
            value.asJsonPrimitive.isBoolean -> putBoolean(key, value.asBoolean)
            value.asJsonPrimitive.isNumber -> putDouble(key, value.asDouble)
            else -> putString(key, value.asString)
        }
    }
}

fun Workout.toBundle(encoderWithNulls: Gson, encoder: Gson, workoutDeviceFileInfosCount: Int): Bundle =
    Bundle().apply {
        writeFields(encoderWithNulls, encoder, this::putBoolean, this::putDouble, this::putString)
        putInt("workoutDeviceFileInfosCount", workoutDeviceFileInfosCount)
    }

fun Workout.toWritableMap(encoderWithNulls: Gson, encoder: Gson, workoutDeviceFileInfosCount: Int): WritableMap =
    Arguments.createMap().apply {
        writeFields(encoderWithNulls, encoder, this::putBoolean, this::putDouble, this::putString)
        putInt("workoutDeviceFileInfosCount", workoutDeviceFileInfosCount)
    }

/** Writes the item's fields; the retired date as yyyy-MM-dd, or null. */
private inline fun EquipmentItem.writeFields(
    putInt: (String, Int) -> Unit,
    putString: (String, String?) -> Unit,
    putBoolean: (String, Boolean) -> Unit
) {
    putInt("equipmentId", equipmentId)
    putString("type", type.name)
    putString("name", name)
    putBoolean("retired", retired)
    putString("retiredDate", retiredDate?.toString())
}

fun List<EquipmentItem>.toBundleArray(): Array<Bundle> =
    map { Bundle().apply { it.writeFields(this::putInt, this::putString, this::putBoolean) } }.toTypedArray()

fun List<EquipmentItem>.toWritableArray(): WritableArray = Arguments.createArray().also { array ->
    for (item in this) {
        array.pushMap(Arguments.createMap().apply { item.writeFields(this::putInt, this::putString, this::putBoolean) })
    }
}

/** The settings hold no fields yet, so the Bundle is empty. */
fun PoolLengthSettings.toBundle(): Bundle = Bundle()

/** The settings hold no fields yet, so the map is empty. */
fun PoolLengthSettings.toWritableMap(): WritableMap = Arguments.createMap()
