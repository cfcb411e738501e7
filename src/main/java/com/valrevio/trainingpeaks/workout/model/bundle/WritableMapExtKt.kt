/*
 * Extension functions that write nullable numbers and Joda date values into a React Native
 * WritableMap. A null is written as putString(key, null), so the key is still present with a null
 * value. Longs are stored as doubles, and all three date writers use the same seconds-precision
 * pattern with no zone or offset.
 */
package com.valrevio.trainingpeaks.workout.model.bundle

import com.facebook.react.bridge.WritableMap

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

fun WritableMap.putIntOrNull(key: String, value: Int?) {
    if (value != null) putInt(key, value) else putString(key, null)
}

/**
 * Long values travel as doubles, so magnitudes above 2^53 lose precision; for example,
 * 9007199254740993 becomes 9007199254740992.
 */
fun WritableMap.putLongAsDouble(key: String, value: Long) {
    putDouble(key, value.toDouble())
}

fun WritableMap.putLongOrNull(key: String, value: Long?) {
    if (value != null) putLongAsDouble(key, value) else putString(key, null)
}

fun WritableMap.putFloatOrNull(key: String, value: Float?) {
    if (value != null) putDouble(key, value.toDouble()) else putString(key, null)
}

fun WritableMap.putDoubleOrNull(key: String, value: Double?) {
    if (value != null) putDouble(key, value) else putString(key, null)
}

fun WritableMap.putLocalDateTime(key: String, value: LocalDateTime?) {
    if (value != null) {
        putString(key, value.toString("yyyy-MM-dd'T'HH:mm:ss"))
    } else {
        putString(key, null)
    }
}

/**
 * A date is written at midnight, so it ends with T00:00:00 in the same pattern as the date-time
 * writers.
 */
fun WritableMap.putLocalDate(key: String, value: LocalDate?) {
    if (value != null) {
        putString(
            key,
            value.toLocalDateTime(LocalTime.MIDNIGHT).toString("yyyy-MM-dd'T'HH:mm:ss")
        )
    } else {
        putString(key, null)
    }
}

/**
 * The value becomes a local date-time in the DateTime's own zone before formatting, so the offset
 * is not in the string.
 */
fun WritableMap.putDateTime(key: String, value: DateTime?) {
    if (value != null) {
        putString(key, value.toLocalDateTime().toString("yyyy-MM-dd'T'HH:mm:ss"))
    } else {
        putString(key, null)
    }
}
