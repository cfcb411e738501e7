/*
 * Converts personal-records keys between the model type and React Native's bridge maps, in both
 * directions, and reads them from a Gson-decoded JSON string. Sport, record and class types are
 * matched to their DTO enums. The class type is resolved against the already resolved record type.
 * A reader returns null, never a partial key, when any of the four parts fails to resolve.
 */
package com.valrevio.trainingpeaks.react.personalrecords

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.valrevio.common.models.features.athleteavailability.toNetworkAPI
import com.valrevio.tpapi.rest.prs.PersonalRecordClassTypeDto
import com.valrevio.tpapi.rest.prs.PersonalRecordTypeDto
import com.valrevio.tpapi.rest.workout.SportTypeDto
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKeySerialized
import com.valrevio.trainingpeaks.prs.model.TimeFrame
import com.valrevio.trainingpeaks.rest.converters.toApiClassType
import com.valrevio.trainingpeaks.rest.converters.toApiType
import com.valrevio.trainingpeaks.rest.converters.toModelClassType
import com.valrevio.trainingpeaks.rest.converters.toModelSportType
import com.valrevio.trainingpeaks.rest.converters.toModelType
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Reads the sport type by its integer value and the record and class types by enum name; a value
 * matching no entry gives null, and the whole key becomes null.
 */
fun ReadableMap.toPersonalRecordKey(): PersonalRecordsKey? {
    val sportType = SportTypeDto.entries.firstOrNull { it.value == getInt("sportType") }?.toModelSportType()
    val recordType = getString("recordType")
        ?.let { recordType -> PersonalRecordTypeDto.entries.firstOrNull { it.name == recordType } }
        ?.toModelType()
    // The class type is resolved only once a record type exists, because the model conversion
    // takes the record type.
    val classType = recordType?.let {
        getString("classType")
            ?.let { classType -> PersonalRecordClassTypeDto.entries.firstOrNull { it.name == classType } }
            ?.toModelClassType(recordType)
    }
    val timeFrame = getMap("timeFrame")?.toTimeFrame()

    return if (sportType != null && classType != null && recordType != null && timeFrame != null) {
        return PersonalRecordsKey(sportType, timeFrame, classType, recordType)
    } else {
        null
    }
}

/**
 * Both dates must match the pattern exactly; a missing or unparsable string gives a null date
 * instead of an exception, and the time part is dropped.
 */
private fun ReadableMap.toTimeFrame(): TimeFrame {
    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
    val startDateString = getString("startDate")
    val endDateString = getString("endDate")
    val startDate = try {
        LocalDateTime.parse(startDateString, formatter).toLocalDate()
    } catch (e: Exception) { null }

    val endDate = try {
        LocalDateTime.parse(endDateString, formatter).toLocalDate()
    } catch (e: Exception) { null }

    // The id is read as a double and truncated toward zero, so 12.0 and 12.9 both give 12; a
    // missing name becomes an empty string.
    return TimeFrame(
        id = getDouble("id").toInt(),
        name = getString("name") ?: "",
        startDate = startDate,
        endDate = endDate,
        isSystem = getBoolean("isSystem"),
    )
}

/**
 * The sport type is written as the string form of its network value, and the class and record
 * types as their DTO enum names.
 */
fun PersonalRecordsKey.toWritableMap(): WritableMap {
    return (Arguments.createMap()).apply {
        putString(
            "sportType",
            sportType.toNetworkAPI().toString()
        )
        putString("classType", classType.toApiClassType().name)
        putString("recordType", recordType.toApiType().name)
        putMap("timeFrame", timeFrame.toWritableMap())
    }
}

private fun TimeFrame.toWritableMap(): WritableMap {
    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
    return (Arguments.createMap()).apply {
        putInt("id", id)
        putString("name", name)
        // Dates go out at midnight in the same pattern toTimeFrame parses, so a round trip keeps
        // the date; a null date is written as null.
        putString("startDate", startDate?.toLocalDateTime(LocalTime.MIDNIGHT)?.toString(formatter))
        putString("endDate", endDate?.toLocalDateTime(LocalTime.MIDNIGHT)?.toString(formatter))
        putBoolean("isSystem", isSystem)
        putInt("athleteId", 0)
    }
}

/**
 * Gson fills the mutable holder, then the model conversion runs; the key is built only when all
 * four parts resolved.
 */
fun parseJsonPersonalRecordsKey(encodedPersonalRecordsKey: String): PersonalRecordsKey? {
    val personalRecordsKey = Gson().fromJson(
        encodedPersonalRecordsKey,
        ReactPersonalRecordsKeySerialized::class.java
    ).toModel()

    return with(personalRecordsKey) {
        if (sportType != null && timeFrame != null && classType != null && recordType != null) {
            PersonalRecordsKey(
                sportType = sportType,
                timeFrame = timeFrame,
                classType = classType,
                recordType = recordType,
            )
        } else {
            null
        }
    }
}

private fun ReactPersonalRecordsKeySerialized.toModel(): PersonalRecordsKeySerialized {

    // The record type is converted first because the class type conversion takes it; without a
    // record type the class type stays null.
    val recordTypeModel = recordType?.toModelType()

    return PersonalRecordsKeySerialized().apply {
        sportType = this@toModel.sportType
        classType = recordTypeModel?.let {
            this@toModel.classType?.toModelClassType(it)
        }
        recordType = recordTypeModel
        timeFrame = this@toModel.timeFrame?.toModel()
    }
}

private fun ReactTimeFrame.toModel(): TimeFrame {
    val startDateString = startDate
    val endDateString = endDate

    // If either date string is missing, the time frame is still built, with both dates null.
    if (startDateString != null && endDateString != null) {
        val startDateContainsT = startDateString.contains("T")
        val endDateContainsT = endDateString.contains("T")

        // Date-time strings keep only their date part; mixed formats yield no dates
        return if (startDateContainsT || endDateContainsT) {
            // Splitting at T and taking the first piece keeps the date portion; LocalDate.parse
            // throws on text that is not a valid date.
            if (startDateContainsT && endDateContainsT) {
                TimeFrame(
                    id = id,
                    name = name,
                    startDate = LocalDate.parse(startDateString.split("T").get(0)),
                    endDate = LocalDate.parse(endDateString.split("T").get(0)),
                    isSystem = isSystem,
                )
            } else {
                TimeFrame(
                    id = id,
                    name = name,
                    startDate = null,
                    endDate = null,
                    isSystem = isSystem,
                )
            }
        } else {
            // Plain date strings are parsed directly, and unlike toTimeFrame, a malformed value
            // throws instead of becoming null.
            TimeFrame(
                id = id,
                name = name,
                startDate = LocalDate.parse(startDateString),
                endDate = LocalDate.parse(endDateString),
                isSystem = isSystem,
            )
        }
    } else {
        return TimeFrame(
            id = id,
            name = name,
            startDate = null,
            endDate = null,
            isSystem = isSystem,
        )
    }
}
