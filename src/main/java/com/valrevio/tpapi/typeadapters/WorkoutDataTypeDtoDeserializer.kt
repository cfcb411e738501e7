/*
 * Turns a JSON number or string into a WorkoutDataTypeDto constant by matching it against each
 * constant's SerializedName value, which is read by reflection and cached per constant. Other JSON
 * shapes, and any exception raised while matching, give null rather than failing the whole parse.
 */
package com.valrevio.tpapi.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.valrevio.tpapi.rest.user.WorkoutDataTypeDto
import java.lang.reflect.Type
import java.util.Collections

/**
 * Deserializes [WorkoutDataTypeDto], accounting for any form of enum.
 */
class WorkoutDataTypeDtoDeserializer : JsonDeserializer<WorkoutDataTypeDto> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WorkoutDataTypeDto? {
        return try {
            var stringValue: String? = null
            var numericValue: Int? = null
            if (json.isJsonPrimitive && json.asJsonPrimitive.isNumber) {
                // A number below 23 is compared as its decimal text, so 5 matches a constant
                // annotated "5".
                numericValue = if (json.asInt >= NUMERIC_FILTER_THRESHOLD) {
                    null
                } else {
                    json.asInt
                }
            } else if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
                stringValue = json.asString
            } else {
                // Objects, arrays and JSON null leave the function here with null.
                return null
            }

            // The first constant whose annotation value equals the string, or else the number's
            // text, is returned; no match gives null.
            WorkoutDataTypeDto.values().firstOrNull {
                findSerializedNameValue(it) == (stringValue ?: numericValue?.toString())
            }
        } catch (e: Exception) {
            LogInstrumentation.w(TAG, "Error during deserialization", e)
            null
        }
    }

    private fun findSerializedNameValue(dto: WorkoutDataTypeDto): String? {
        // A cached non-null value skips reflection. Otherwise the constant is looked up as the
        // public static field named after it, and its annotation value is stored.
        return annotationCache[dto] ?: try {
            val fieldName = dto::class.java.getField(dto.name)
            val annotation = fieldName.getAnnotation(SerializedName::class.java)
            val serializedName = annotation?.value
            annotationCache[dto] = serializedName
            serializedName
        } catch (e: Exception) {
            LogInstrumentation.d(TAG, "Error reflecting SerializedName for ${dto.name}", e)
            null
        }
    }

    companion object {
        private const val NUMERIC_FILTER_THRESHOLD = 23
        /**
         * Shared by every deserializer instance and keyed by enum constant.
         */
        private val annotationCache: MutableMap<WorkoutDataTypeDto, String?> =
            Collections.synchronizedMap(mutableMapOf())
        private const val TAG = "WorkoutDataTypeDeser"
    }
}
