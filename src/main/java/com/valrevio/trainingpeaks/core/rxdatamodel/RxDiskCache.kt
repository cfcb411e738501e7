/*
 * Keeps app data on disk between runs as one JSON file per key, written and read through a Gson
 * that carries a Joda date adapter. Each typed get/put pair builds a string key from the item's
 * kind and ids, and the private get, put, remove and removeAll helpers turn that key into a file.
 * Lists of workouts, metrics, events, notes and nutrition are split into one file per item. Range
 * data is stored whole under a key that holds the athlete and the range, so the weekly and PMC
 * ranges of one athlete can be cleared by key prefix.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel

import android.content.Context
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.reflect.TypeToken
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.tpapi.rest.notifications.NotificationSettings
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.model.KeyValuePair
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.dashboard.data.PMCTrio
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.notification.model.NotificationResult
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import com.valrevio.trainingpeaks.prs.model.PersonalRecord
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.workout.model.detaildata.PublicFileViewerData
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Maybe
import org.joda.time.LocalDate
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The data model's disk cache: each item is a Gson JSON file in the app's cache folder, named by
 * its key. Every get is a Maybe that completes empty when there is no file or it cannot be read;
 * reset deletes every file.
 */
@Singleton
class RxDiskCache @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Lives under the app's cache directory, which Android may empty on its own, so every read has
     * to allow for a missing file; put creates the folder when it writes.
     */
    private val dir = File(context.cacheDir, "rxdisk")
    /**
     * The Joda factory is registered so Joda values inside any cached model are written as text,
     * not field by field through reflection.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(JodaTextAdapterFactory).create()

    /**
     * URL-encodes the key so any character in it is legal in a file name: a key of publicFile_a/b
     * becomes publicFile_a%2Fb.json rather than a path into a subfolder. Letters, digits and
     * underscores pass through unchanged, which the prefixes given to removeAll rely on.
     */
    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8") + ".json")

    /**
     * Inline and reified so the TypeToken captures the full generic type at each call site, such
     * as List<KeyValuePair>, letting Gson build elements of the right class. The work runs on
     * subscribe, not on call, and returning null makes the Maybe complete empty.
     */
    private inline fun <reified T : Any> get(key: String): Maybe<T> = Maybe.fromCallable {
        val file = file(key)
        if (!file.exists()) null
        else try {
            // Any read or parse exception, such as one from a truncated file, is caught below and
            // becomes a miss instead of an error in the stream.
            gson.fromJson<T>(file.readText(), object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /** A write that fails leaves the item uncached; the data it came with still goes on. */
    @Synchronized
    private fun put(key: String, value: Any?) {
        // Synchronized on the cache, so two puts never write at the same time, even for the same
        // key.
        try {
            // Called on each write because the folder may not exist yet or may have been removed
            // with the cache; it does nothing when the folder is there.
            dir.mkdirs()
            file(key).writeText(gson.toJson(value))
        } catch (e: Exception) {
            // Deletes whatever the failed write left, so a later get finds no file and completes
            // empty instead of returning an older or partial item.
            file(key).delete()
        }
    }

    private fun remove(key: String) {
        file(key).delete()
    }

    private fun removeAll(prefix: String) {
        // The prefix is encoded like the keys so it matches the file names. With its trailing
        // underscore, weeklyWorkouts_5_ matches athlete 5's files but not athlete 55's.
        val encoded = URLEncoder.encode(prefix, "UTF-8")
        // listFiles gives null when the folder doesn't exist yet, and then there is nothing to
        // delete.
        dir.listFiles()?.filter { it.name.startsWith(encoded) }?.forEach { it.delete() }
    }

    fun reset() {
        // Deletes the files but keeps the folder; with no folder yet, listFiles is null and the
        // call does nothing.
        dir.listFiles()?.forEach { it.delete() }
    }

    fun getUser(): Maybe<User> = get("user")
    fun putUser(user: User) = put("user", user)

    fun getCountryList(): Maybe<List<KeyValuePair>> = get("countries")
    fun putCountryList(countries: List<KeyValuePair>) = put("countries", countries)

    fun getTimeZoneList(): Maybe<List<KeyValuePair>> = get("timeZones")
    fun putTimeZoneList(timeZones: List<KeyValuePair>) = put("timeZones", timeZones)

    /** Holds the settings of the one user they are asked for (the signed-in user). */
    fun getNotificationSettings(userId: Int): Maybe<NotificationSettings> = get("notificationSettings")
    fun putNotificationSettings(settings: NotificationSettings) = put("notificationSettings", settings)

    fun getCoachNotificationSettings(): Maybe<List<NotificationSettings>> = get("coachNotificationSettings")
    fun putCoachNotificationSettings(settings: List<NotificationSettings>) = put("coachNotificationSettings", settings)

    fun getAthleteWithSettingsAndEquipment(athleteId: Int): Maybe<Athlete> = get("athlete_$athleteId")
    fun putAthleteWithSettingsAndEquipment(athlete: Athlete) = put("athlete_${athlete.athleteId}", athlete)

    fun getNotifications(): Maybe<NotificationResult> = get("notifications")
    fun putNotifications(notifications: NotificationResult) = put("notifications", notifications)

    fun getWorkout(workoutId: Long): Maybe<Workout> = get("workout_$workoutId")
    fun putWorkout(workout: Workout) = put("workout_${workout.workoutId}", workout)
    /**
     * One file per workout, keyed by its id, so getWorkout can find any of them later; a failed
     * write skips only that workout.
     */
    fun putWorkouts(workouts: List<Workout>) = workouts.forEach { putWorkout(it) }
    fun removeWorkout(workoutId: Long) = remove("workout_$workoutId")

    fun putStrengthWorkouts(workouts: List<StrengthWorkout>) = put("strengthWorkouts", workouts)

    fun getWorkoutDetails(workoutId: Long): Maybe<WorkoutDetails> = get("workoutDetails_$workoutId")
    fun putWorkoutDetails(details: WorkoutDetails) = put("workoutDetails_${details.workoutId}", details)

    fun getWorkoutDetailData(workoutId: Long): Maybe<WorkoutDetailData> = get("workoutDetailData_$workoutId")
    fun putWorkoutDetailData(data: WorkoutDetailData) = put("workoutDetailData_${data.workoutId}", data)

    fun getWorkoutStatsForRange(key: WorkoutRangeStatsKey): Maybe<TimeSpanRangeStats> = get(rangeStatsKey(key))
    fun putWorkoutStatsForRange(key: WorkoutRangeStatsKey, stats: TimeSpanRangeStats) = put(rangeStatsKey(key), stats)

    /**
     * Athlete 5 and workout 9 give rangeStats_5_9_<rangeStart>_<rangeEnd>, so the same workout
     * with another range is a separate entry.
     */
    private fun rangeStatsKey(key: WorkoutRangeStatsKey) =
        "rangeStats_${key.athleteId}_${key.workoutId}_${key.rangeStart}_${key.rangeEnd}"

    fun getPublicFileViewerData(token: String): Maybe<PublicFileViewerData> = get("publicFile_$token")
    fun putPublicFileViewerData(token: String, data: PublicFileViewerData) = put("publicFile_$token", data)

    fun getMetric(metricId: Int): Maybe<Metric> = get("metric_$metricId")
    fun putMetric(metric: Metric) = put("metric_${metric.id}", metric)
    fun putMetrics(metrics: List<Metric>) = metrics.forEach { putMetric(it) }
    fun removeMetric(metricId: Int) = remove("metric_$metricId")

    fun getAthleteEvent(eventId: Int): Maybe<AthleteEvent> = get("event_$eventId")
    fun putAthleteEvent(event: AthleteEvent) = put("event_${event.id}", event)
    fun putAthleteEvents(events: List<AthleteEvent>) = events.forEach { putAthleteEvent(it) }
    fun removeAthleteEvent(eventId: Int) = remove("event_$eventId")

    fun getCalendarNote(noteId: Int): Maybe<CalendarNote> = get("note_$noteId")
    fun putCalendarNote(note: CalendarNote) = put("note_${note.id}", note)
    fun putCalendarNotes(notes: List<CalendarNote>) = notes.forEach { putCalendarNote(it) }
    fun removeCalendarNote(noteId: Int) = remove("note_$noteId")

    /**
     * Finds an item only when the date asked for prints the same text as the nutritionDate it was
     * stored under.
     */
    fun getNutrition(date: LocalDate): Maybe<DailyNutrition> = get("nutrition_$date")
    fun putNutrition(nutrition: DailyNutrition) = put("nutrition_${nutrition.nutritionDate}", nutrition)
    fun putNutrition(nutrition: List<DailyNutrition>) = nutrition.forEach { putNutrition(it) }

    fun getWorkoutsForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<Workout>> =
        get(rangeKey("weeklyWorkouts", athleteId, dateRange))
    fun putWeeklySummaryWorkouts(data: WeeklySummaryWorkoutData) =
        put(rangeKey("weeklyWorkouts", data.athleteId, data.dateRange), data.workoutList)
    /**
     * Clears every range cached for the athlete, whatever its dates, because the prefix stops
     * before the range part that rangeKey adds.
     */
    fun clearWeeklySummaryWorkoutsForAthlete(athleteId: Int) = removeAll("weeklyWorkouts_${athleteId}_")

    fun getEventsForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<AthleteEvent>> =
        get(rangeKey("weeklyEvents", athleteId, dateRange))
    fun putWeeklySummaryEvents(data: WeeklySummaryEventData) =
        put(rangeKey("weeklyEvents", data.athleteId, data.dateRange), data.eventList)
    fun clearWeeklySummaryEventsForAthlete(athleteId: Int) = removeAll("weeklyEvents_${athleteId}_")

    fun getPmcTrio(athleteId: Int, date: LocalDate): Maybe<PMCTrio> = get("pmcTrio_${athleteId}_$date")
    /**
     * Keyed by the calendar day of the trio's dateTime, so getPmcTrio finds it by that day; a
     * second trio on the same day replaces the first.
     */
    fun putPmcTrio(athleteId: Int, trio: PMCTrio) = put("pmcTrio_${athleteId}_${trio.dateTime.toLocalDate()}", trio)

    fun getPmcTriosForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<PMCTrio>> =
        get(rangeKey("pmcTrios", athleteId, dateRange))
    fun putPmcTriosForDateRange(athleteId: Int, dateRange: LocalDateInterval, trios: List<PMCTrio>) =
        put(rangeKey("pmcTrios", athleteId, dateRange), trios)

    /** Drops the athlete's single trios and trio ranges. */
    fun clearOutPmcTrios(athleteId: Int) {
        removeAll("pmcTrio_${athleteId}_")
        removeAll("pmcTrios_${athleteId}_")
    }

    /**
     * Shared by the weekly workout, weekly event and PMC range entries and laid out as
     * kind_athleteId_start_end; the clear methods depend on this order.
     */
    private fun rangeKey(kind: String, athleteId: Int, dateRange: LocalDateInterval) =
        "${kind}_${athleteId}_${dateRange.start}_${dateRange.end}"

    /** An absent focus event is held too, as an empty Optional. */
    fun getFocusEvent(athleteId: Int): Maybe<Optional<AthleteEvent>> =
        get<FocusEvent>("focusEvent_$athleteId").map { Optional.fromNullable(it.event) }
    /**
     * A wrapper is written even for a null event, so the file exists and the get gives an absent
     * Optional rather than completing empty as it does with no file.
     */
    fun putFocusEvent(athleteId: Int, event: AthleteEvent?) = put("focusEvent_$athleteId", FocusEvent(event))

    /**
     * Gson leaves a null field out when writing, so a null event is stored as an empty object and
     * reads back with event null.
     */
    private class FocusEvent(val event: AthleteEvent?)

    fun getUpcomingEvents(athleteId: Int): Maybe<List<AthleteEvent>> = get("upcomingEvents_$athleteId")
    fun putUpcomingEvents(athleteId: Int, events: List<AthleteEvent>) = put("upcomingEvents_$athleteId", events)

    fun getExportFileFormats(workoutId: Long): Maybe<List<String>> = get("exportFormats_$workoutId")
    fun putExportFileFormats(workoutId: Long, formats: List<String>) = put("exportFormats_$workoutId", formats)

    fun getTrophyCaseData(athleteId: Int, key: PersonalRecordsKey): Maybe<List<PersonalRecord>> = get(trophyCaseKey(athleteId, key))
    fun putTrophyCaseData(athleteId: Int, key: PersonalRecordsKey, records: List<PersonalRecord>) = put(trophyCaseKey(athleteId, key), records)

    /**
     * Different PersonalRecordsKey values are told apart only by their string form in this key.
     */
    private fun trophyCaseKey(athleteId: Int, key: PersonalRecordsKey) = "trophyCase_${athleteId}_$key"

    fun getPersonalRecordsForWorkout(workoutId: Long): Maybe<PersonalRecordWorkoutResult> = get("workoutPrs_$workoutId")
    fun putPersonalRecordsForWorkout(workoutId: Long, result: PersonalRecordWorkoutResult) = put("workoutPrs_$workoutId", result)

    /**
     * Gson writes the Int keys as JSON object names and turns them back into Int through the map's
     * key type; the LocalDate values go through the Joda adapter.
     */
    fun getLastPlannedWorkoutForAthletes(): Maybe<Map<Int, LocalDate>> = get("lastPlanned")
    fun putLastPlannedWorkouts(lastPlanned: Map<Int, LocalDate>) = put("lastPlanned", lastPlanned)
}

/**
 * Writes Joda dates and times as their ISO text and reads them back through the type's static
 * parse(String), so a cached item's dates survive the disk.
 */
private object JodaTextAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null for any other type lets Gson fall back to its next adapter; the check is
        // on the exact package, so subpackages such as org.joda.time.format don't match.
        if (rawType.`package`?.name != "org.joda.time") return null
        // Looked up by reflection each time Gson asks for an adapter for a type; a Joda type with
        // no public parse(String) gets no adapter from here.
        val parse = try {
            rawType.getMethod("parse", String::class.java)
        } catch (e: NoSuchMethodException) {
            return null
        }
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                // toString on Joda date and time types gives their ISO-8601 text, which is the
                // form parse reads back.
                if (value == null) out.nullValue() else out.value(value.toString())
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                // A JSON null has to be consumed with nextNull before returning, or the reader
                // would be left on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // Invoked with a null receiver because parse is static; the unchecked cast to T
                // rests on parse returning the type it is declared on.
                return parse.invoke(null, reader.nextString()) as T
            }
        }
    }
}
