/*
 * Keeps the data model's objects in one concurrent map whose keys are lists: a kind name from the
 * companion object, followed by the ids that tell entries of that kind apart, such as [workout,
 * 42L] or [weeklyWorkouts, athleteId, start, end]. The public get methods build the same key as
 * their put counterparts and wrap the lookup in a Maybe. Puts replace whatever the key held, and
 * the per-athlete clears drop every key of one kind whose second element is that athlete. Entries
 * leave only through remove, a null put, the per-athlete clears or reset.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel

import com.google.common.base.Optional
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
import io.reactivex.Maybe
import org.joda.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The data model's in-memory cache. Every get is a Maybe that completes empty on a miss; reset
 * empties it.
 */
@Singleton
class RxDataModelCache @Inject constructor() {
    /**
     * Keys compare by content, since List equality is element-wise, so a key built afresh from the
     * same kind and ids finds the entry. Element types must match too: a boxed Int 42 does not
     * equal a Long 42, which is why workout keys are Longs.
     */
    private val items = ConcurrentHashMap<List<Any>, Any>()

    /**
     * The lookup runs at subscription, not when get is called, so a Maybe taken before a put sees
     * the new value. A null from the map makes the Maybe complete empty. The cast is unchecked, so
     * a value of another type under the key fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> get(vararg key: Any): Maybe<T> = Maybe.fromCallable { items[key.toList()] as T? }

    /**
     * A null value removes the key instead of storing it, because ConcurrentHashMap does not
     * accept null values.
     */
    private fun put(value: Any?, vararg key: Any) {
        if (value == null) items.remove(key.toList()) else items[key.toList()] = value
    }

    private fun remove(vararg key: Any) {
        items.remove(key.toList())
    }

    /**
     * Removes every key of that kind whose second element is the athlete, whatever follows it, for
     * example all cached date ranges of one athlete's weekly workouts. The && stops before it[1]
     * for other kinds, so one-element keys such as [user] are never indexed past their end. It
     * walks every key, so its cost grows with the whole cache.
     */
    private fun removeAll(kind: String, athleteId: Int) {
        items.keys.removeAll { it[0] == kind && it[1] == athleteId }
    }

    fun reset() = items.clear()

    fun getUser(): Maybe<User> = get(USER)
    fun putUser(user: User) = put(user, USER)

    fun getCountryList(): Maybe<List<KeyValuePair>> = get(COUNTRIES)
    fun putCountryList(countries: List<KeyValuePair>) = put(countries, COUNTRIES)

    fun getTimeZoneList(): Maybe<List<KeyValuePair>> = get(TIME_ZONES)
    fun putTimeZoneList(timeZones: List<KeyValuePair>) = put(timeZones, TIME_ZONES)

    /** Holds the settings of the one user they are asked for (the signed-in user). */
    fun getNotificationSettings(userId: Int): Maybe<NotificationSettings> = get(NOTIFICATION_SETTINGS)
    fun putNotificationSettings(settings: NotificationSettings) = put(settings, NOTIFICATION_SETTINGS)

    fun getCoachNotificationSettings(): Maybe<List<NotificationSettings>> = get(COACH_NOTIFICATION_SETTINGS)
    fun putCoachNotificationSettings(settings: List<NotificationSettings>) = put(settings, COACH_NOTIFICATION_SETTINGS)

    fun getAthleteWithSettingsAndEquipment(athleteId: Int): Maybe<Athlete> = get(ATHLETE, athleteId)
    fun putAthleteWithSettingsAndEquipment(athlete: Athlete) = put(athlete, ATHLETE, athlete.athleteId)

    /**
     * One entry with no day count or user in its key, so each put replaces the previous result.
     */
    fun getNotifications(): Maybe<NotificationResult> = get(NOTIFICATIONS)
    fun putNotifications(notifications: NotificationResult) = put(notifications, NOTIFICATIONS)

    fun getWorkout(workoutId: Long): Maybe<Workout> = get(WORKOUT, workoutId)
    /**
     * The workoutId is converted to Long so that the key's element equals the Long that getWorkout
     * and removeWorkout receive.
     */
    fun putWorkout(workout: Workout) = put(workout, WORKOUT, workout.workoutId.toLong())
    fun putWorkouts(workouts: List<Workout>) = workouts.forEach { putWorkout(it) }
    fun removeWorkout(workoutId: Long) = remove(WORKOUT, workoutId)

    /**
     * All strength workouts share one key, so each put replaces the whole list rather than adding
     * to it.
     */
    fun putStrengthWorkouts(workouts: List<StrengthWorkout>) = put(workouts, STRENGTH_WORKOUTS)

    fun getWorkoutDetails(workoutId: Long): Maybe<WorkoutDetails> = get(WORKOUT_DETAILS, workoutId)
    fun putWorkoutDetails(details: WorkoutDetails) = put(details, WORKOUT_DETAILS, details.workoutId)

    fun getWorkoutDetailData(workoutId: Long): Maybe<WorkoutDetailData> = get(WORKOUT_DETAIL_DATA, workoutId)
    fun putWorkoutDetailData(data: WorkoutDetailData) = put(data, WORKOUT_DETAIL_DATA, data.workoutId)

    /**
     * The WorkoutRangeStatsKey object becomes the key's second element, so a lookup hits only when
     * the given key equals the stored one under its equals and hashCode.
     */
    fun getWorkoutStatsForRange(key: WorkoutRangeStatsKey): Maybe<TimeSpanRangeStats> = get(RANGE_STATS, key)
    fun putWorkoutStatsForRange(key: WorkoutRangeStatsKey, stats: TimeSpanRangeStats) = put(stats, RANGE_STATS, key)

    fun getPublicFileViewerData(token: String): Maybe<PublicFileViewerData> = get(PUBLIC_FILE, token)
    fun putPublicFileViewerData(token: String, data: PublicFileViewerData) = put(data, PUBLIC_FILE, token)

    fun getMetric(metricId: Int): Maybe<Metric> = get(METRIC, metricId)
    fun putMetric(metric: Metric) = put(metric, METRIC, metric.id)
    fun putMetrics(metrics: List<Metric>) = metrics.forEach { putMetric(it) }
    fun removeMetric(metricId: Int) = remove(METRIC, metricId)

    fun getAthleteEvent(eventId: Int): Maybe<AthleteEvent> = get(EVENT, eventId)
    fun putAthleteEvent(event: AthleteEvent) = put(event, EVENT, event.id)
    fun putAthleteEvents(events: List<AthleteEvent>) = events.forEach { putAthleteEvent(it) }
    fun removeAthleteEvent(eventId: Int) = remove(EVENT, eventId)

    fun getCalendarNote(noteId: Int): Maybe<CalendarNote> = get(NOTE, noteId)
    fun putCalendarNote(note: CalendarNote) = put(note, NOTE, note.id)
    fun putCalendarNotes(notes: List<CalendarNote>) = notes.forEach { putCalendarNote(it) }
    fun removeCalendarNote(noteId: Int) = remove(NOTE, noteId)

    /**
     * Nutrition is keyed by date alone, so one entry is held per day, and a later put with the
     * same date replaces it.
     */
    fun getNutrition(date: LocalDate): Maybe<DailyNutrition> = get(NUTRITION, date)
    fun putNutrition(nutrition: DailyNutrition) = put(nutrition, NUTRITION, nutrition.nutritionDate)
    fun putNutrition(nutrition: List<DailyNutrition>) = nutrition.forEach { putNutrition(it) }

    /**
     * Only the exact range matches: the key holds the athlete id, start and end, so a range inside
     * or overlapping a cached one misses.
     */
    fun getWorkoutsForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<Workout>> =
        get(WEEKLY_WORKOUTS, athleteId, dateRange.start, dateRange.end)
    fun putWeeklySummaryWorkouts(data: WeeklySummaryWorkoutData) =
        put(data.workoutList, WEEKLY_WORKOUTS, data.athleteId, data.dateRange.start, data.dateRange.end)
    fun clearWeeklySummaryWorkoutsForAthlete(athleteId: Int) = removeAll(WEEKLY_WORKOUTS, athleteId)

    fun getAthleteEventsForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<AthleteEvent>> =
        get(WEEKLY_EVENTS, athleteId, dateRange.start, dateRange.end)
    fun putWorkoutSummaryEvents(data: WeeklySummaryEventData) =
        put(data.eventList, WEEKLY_EVENTS, data.athleteId, data.dateRange.start, data.dateRange.end)
    fun clearWeeklySummaryEventsForAthlete(athleteId: Int) = removeAll(WEEKLY_EVENTS, athleteId)

    fun getPmcTrio(athleteId: Int, date: LocalDate): Maybe<PMCTrio> = get(PMC_TRIO, athleteId, date)
    /**
     * Keyed by the trio's date without its time, so two trios on the same day share an entry and
     * the later put wins; getPmcTriosForDateRange depends on this LocalDate key.
     */
    fun putPmcTrio(athleteId: Int, trio: PMCTrio) = put(trio, PMC_TRIO, athleteId, trio.dateTime.toLocalDate())
    fun putPmcTrios(athleteId: Int, trios: List<PMCTrio>) = trios.forEach { putPmcTrio(athleteId, it) }

    /** The trios held for the range's days, in date order; a miss when none is held. */
    fun getPmcTriosForDateRange(athleteId: Int, dateRange: LocalDateInterval): Maybe<List<PMCTrio>> =
        Maybe.fromCallable {
            // Builds each key with listOf directly, in the same layout as get's vararg keys. Days
            // with no trio are skipped: a seven-day range with trios held for three of its days
            // gives a list of those three. An empty result becomes null, so the Maybe completes
            // empty.
            dateRange.mapNotNull { items[listOf(PMC_TRIO, athleteId, it)] as PMCTrio? }.takeIf { it.isNotEmpty() }
        }

    fun clearOutPmcTrioDataForAthlete(athleteId: Int) = removeAll(PMC_TRIO, athleteId)

    /** An absent focus event is held too, as an empty Optional. */
    fun getFocusEvent(athleteId: Int): Maybe<Optional<AthleteEvent>> = get(FOCUS_EVENT, athleteId)
    /**
     * Wrapping in Optional means a null event is stored as absent instead of removing the key.
     * getFocusEvent can therefore tell a known lack of focus event (an absent Optional) from
     * nothing cached (an empty Maybe).
     */
    fun putFocusEvent(athleteId: Int, event: AthleteEvent?) = put(Optional.fromNullable(event), FOCUS_EVENT, athleteId)

    fun getUpcomingEvents(athleteId: Int): Maybe<List<AthleteEvent>> = get(UPCOMING_EVENTS, athleteId)
    fun putUpcomingEvents(athleteId: Int, events: List<AthleteEvent>) = put(events, UPCOMING_EVENTS, athleteId)

    fun getExportFileFormats(workoutId: Long): Maybe<List<String>> = get(EXPORT_FORMATS, workoutId)
    fun putExportFileFormats(workoutId: Long, formats: List<String>) = put(formats, EXPORT_FORMATS, workoutId)

    fun getTrophyCaseData(athleteId: Int, key: PersonalRecordsKey): Maybe<List<PersonalRecord>> = get(TROPHY_CASE, athleteId, key)
    fun putTrophyCaseData(athleteId: Int, key: PersonalRecordsKey, records: List<PersonalRecord>) = put(records, TROPHY_CASE, athleteId, key)

    fun getPersonalRecordsForWorkout(workoutId: Long): Maybe<PersonalRecordWorkoutResult> = get(WORKOUT_PRS, workoutId)
    fun putPersonalRecordsForWorkout(workoutId: Long, result: PersonalRecordWorkoutResult) = put(result, WORKOUT_PRS, workoutId)

    fun getLastPlannedWorkoutForAthletes(): Maybe<Map<Int, LocalDate>> = get(LAST_PLANNED)
    /**
     * One map for every athlete under a single key, so each put replaces the whole map rather than
     * merging into it.
     */
    fun putLastPlannedWorkouts(lastPlanned: Map<Int, LocalDate>) = put(lastPlanned, LAST_PLANNED)

    /**
     * These kind names start every key, and they must stay distinct. Two kinds sharing a string
     * would read and overwrite each other's entries, and removeAll would clear both.
     */
    private companion object {
        const val USER = "user"
        const val COUNTRIES = "countries"
        const val TIME_ZONES = "timeZones"
        const val NOTIFICATION_SETTINGS = "notificationSettings"
        const val COACH_NOTIFICATION_SETTINGS = "coachNotificationSettings"
        const val ATHLETE = "athlete"
        const val NOTIFICATIONS = "notifications"
        const val WORKOUT = "workout"
        const val STRENGTH_WORKOUTS = "strengthWorkouts"
        const val WORKOUT_DETAILS = "workoutDetails"
        const val WORKOUT_DETAIL_DATA = "workoutDetailData"
        const val RANGE_STATS = "rangeStats"
        const val PUBLIC_FILE = "publicFile"
        const val METRIC = "metric"
        const val EVENT = "event"
        const val NOTE = "note"
        const val NUTRITION = "nutrition"
        const val WEEKLY_WORKOUTS = "weeklyWorkouts"
        const val WEEKLY_EVENTS = "weeklyEvents"
        const val PMC_TRIO = "pmcTrio"
        const val FOCUS_EVENT = "focusEvent"
        const val UPCOMING_EVENTS = "upcomingEvents"
        const val EXPORT_FORMATS = "exportFormats"
        const val TROPHY_CASE = "trophyCase"
        const val WORKOUT_PRS = "workoutPrs"
        const val LAST_PLANNED = "lastPlanned"
    }
}
