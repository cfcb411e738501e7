/*
 * Declares every data operation that the app's screens and helpers call. Each one returns an
 * RxJava type that tells the caller what to expect: Observable for streams that can emit many
 * values, Single for exactly one value or an error, Maybe for a value or plain completion, and
 * Completable for completion or an error with no value. Many kinds of data come as a read paired
 * with a refresh or observe form, such as getWorkout with refreshWorkout, or observeTrophyCaseData
 * with refreshTrophyCaseData. A few writes return void and so give the caller no result or error
 * to react to. Nothing in these signatures fixes a thread, so callers such as
 * DialogDismissCallbackHandler choose where results are delivered.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.google.common.base.Optional;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.common.models.data.athletedateactivities.CalendarItem;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings;
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone;
import com.valrevio.trainingpeaks.core.model.user.PowerZone;
import com.valrevio.trainingpeaks.core.model.user.SpeedZone;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.TssSource;
import com.valrevio.common.models.data.workout.UnpairWorkoutResult;
import com.valrevio.common.models.data.workout.PrivateWorkoutNote;
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout;
import com.valrevio.trainingpeaks.workout.model.Workout;
import org.joda.time.LocalDateTime;
import com.valrevio.trainingpeaks.exerciselibrary.model.Exercise;
import com.valrevio.trainingpeaks.core.model.KeyValuePair;
import com.valrevio.tpapi.rest.goals.Goal;
import com.valrevio.tpapi.rest.notifications.NotificationSettings;
import com.valrevio.tpapi.rest.profile.ProfileImageUpload;
import com.valrevio.tpapi.rest.signup.ApprovalStatusDto;
import com.valrevio.tpapi.rest.signup.ProfileSetup;
import com.valrevio.tpapi.rest.workout.PublicWorkoutLink;
import com.valrevio.tpapi.rest.workout.details.AttachmentFileUpload;
import com.valrevio.trainingpeaks.activityfeed.model.TypedCalendarItems;
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeekSummary;
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings;
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.common.models.features.calendarnotes.CalendarNoteComment;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.AthleteAvailabilityFeedItemsUpdate;
import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.valrevio.trainingpeaks.metrics.model.Metric;
import com.valrevio.trainingpeaks.notification.model.Notification;
import com.valrevio.trainingpeaks.notification.model.NotificationResult;
import com.valrevio.trainingpeaks.nutrition.DailyNutrition;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration;
import com.valrevio.trainingpeaks.workout.model.detaildata.PublicFileViewerData;
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats;
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData;
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails;
import com.valrevio.trainingpeaks.zones.HRZoneInfo;
import com.valrevio.trainingpeaks.zones.PowerZoneInfo;
import com.valrevio.trainingpeaks.zones.SpeedZoneInfo;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.joda.time.LocalDate;

/**
 * The app's data: cached reads, refreshes and writes of the signed-in user's data, each as an Rx
 * stream. DefaultRxDataModel is the implementation.
 */
public interface RxDataModel {
    /**
     * Reset comes in two forms. This one returns with no signal, while the overload below takes a
     * Runnable, the only callback-style parameter in the interface; every other completion is
     * reported through a returned Rx type or not at all.
     */
    void reset();

    void reset(Runnable onComplete);

    /**
     * The reason is a String, the same type that observeRefresh emits, so subscribers to that
     * stream receive Strings rather than refreshed data.
     */
    void refresh(String reason);

    Observable<String> observeRefresh();

    Observable<User> observeUserChanges();

    /**
     * The workout streams come in two forms each, one without arguments and one taking an athlete
     * id. The delete streams emit whole Workout objects, not just ids, so a subscriber can read
     * any field of the removed workout.
     */
    Observable<Workout> observeWorkoutUpdates();

    Observable<Workout> observeWorkoutUpdates(int athleteId);

    Observable<Workout> observeWorkoutDeletes();

    Observable<Workout> observeWorkoutDeletes(int athleteId);

    Observable<AthleteEvent> observeAthleteEventUpdates();

    Observable<AthleteEvent> observeAthleteEventDeletes();

    /**
     * These are per-athlete change streams. Despite the get prefix, each returns an Observable
     * that can emit repeatedly, like the observe methods above, rather than a one-off read.
     */
    Observable<Metric> getMetricUpdates(int athleteId);

    Observable<Metric> getMetricDeletes(int athleteId);

    Observable<AthleteEvent> getAthleteEventUpdates(int athleteId);

    /**
     * Availability changes differ in shape: deletes emit a whole list of calendar items at once
     * and updates emit an AthleteAvailabilityFeedItemsUpdate, while the goal list streams below
     * emit one feed item per emission.
     */
    Observable<List<? extends CalendarItem>> getAthleteAvailabilityFeedItemsDeletes(int athleteId);

    Observable<AthleteAvailabilityFeedItemsUpdate> getAthleteAvailabilityFeedItemsUpdates(int athleteId);

    Observable<AthleteGoalListFeedItem> getAthleteGoalListFeedItemDeletes(int athleteId);

    Observable<AthleteGoalListFeedItem> getAthleteGoalListFeedItemUpdates(int athleteId);

    Observable<CalendarNote> getCalendarNoteDeletes(int athleteId);

    Observable<CalendarNote> getCalendarNoteUpdates(int athleteId);

    Observable<AthleteEvent> getAthleteEventDeletes(int athleteId);

    /**
     * Each emission is a PersonalRecordUpdateInfo, which pairs a workout id with the
     * PersonalRecordWorkoutResult for it; the deletes below emit single PersonalRecord objects
     * instead.
     */
    Observable<PersonalRecordUpdateInfo> observePersonalRecordUpdates();

    Observable<PersonalRecord> observePersonalRecordDeletes();

    Observable<User> getUser();

    Single<ApprovalStatusDto> checkApprovalStatus();

    Single<List<KeyValuePair>> getCountryList();

    Completable updateProfileImage(User user, Athlete athlete, ProfileImageUpload profileImageUpload);

    Single<NotificationSettings> getNotificationSettings(int userId);

    Single<List<NotificationSettings>> getCoachNotificationSettings();

    /**
     * These four feed item writes return void, so the call itself gives a caller neither
     * completion nor an error. Anything that follows can only be observed elsewhere, such as in
     * the per-athlete update and delete streams above, which carry the same item types.
     */
    void deleteAthleteAvailabilityFeedItems(List<AthleteAvailabilityFeedItem> athleteAvailabilityFeedItems);

    void updateAthleteAvailabilityFeedItems(@Nonnull AthleteAvailabilityFeedItemsUpdate athleteAvailability);

    void deleteAthleteGoalListFeedItem(AthleteGoalListFeedItem athleteGoalListFeedItem);

    void updateAthleteGoalListFeedItem(AthleteGoalListFeedItem athleteGoalListFeedItem);

    Completable updateNotificationSettings(NotificationSettings notificationSettings);

    Completable updateCoachNotificationSettings(List<NotificationSettings> coachNotification);

    Observable<MyFitnessPalSettings> observeMyFitnessPalSettings();

    Completable addMyFitnessPalSettings(MyFitnessPalSettings mfpSettings);

    Completable updateMyFitnessPalSettings(MyFitnessPalSettings mfpSettings);

    Completable deleteMyFitnessPalSettings(MyFitnessPalSettings mfpSettings);

    Single<List<KeyValuePair>> getTimeZoneList();

    void setUserForPublicFileViewer(User user);

    Completable updateUserSettings(User user);

    Completable updateMetricSettings(User user);

    /**
     * Each zone calculation is a single request: the Single emits one zone for the given info, or
     * fails.
     */
    Single<HeartRateZone> getHRZoneCalcData(HRZoneInfo hrZoneInfo);

    Single<PowerZone> getPowerZoneCalcData(PowerZoneInfo powerZoneInfo);

    Single<SpeedZone> getSpeedZoneCalcData(SpeedZoneInfo speedZoneInfo);

    /**
     * Zone updates take the whole Athlete rather than the zones themselves and emit no value. A
     * caller that wants the stored result must read the athlete again, for example through
     * getAthleteWithSettingsAndEquipment.
     */
    Completable updateHeartRateZones(Athlete athlete);

    Completable updatePowerZones(Athlete athlete);

    Completable updateSpeedZones(Athlete athlete);

    Completable updateCalendarSettings(User user);

    Completable updatePassword(User user, String password);

    Completable updateUserProfile(int userId, ProfileSetup profileSetup);

    Observable<Athlete> getAthleteWithSettingsAndEquipment(int athleteId);

    Completable refreshAthleteSettings(int athleteId);

    Completable updateAthleteSettings(User user, Athlete athlete, AthleteSettings athleteSettings);

    /**
     * This takes a day count, while the cache's getNotifications holds one NotificationResult with
     * no day count in its key.
     */
    Observable<NotificationResult> getNotifications(int days);

    /**
     * This returns a Maybe, so a subscriber must handle completion without a notification as well
     * as a value or an error.
     */
    Maybe<Notification> getNotification(int notificationId);

    Completable refreshNotifications(int days);

    Completable clearLastViewedNotification();

    Completable markNotificationRead(int notificationId);

    Completable markAllNotificationRead();

    /**
     * getWorkout streams a workout as an Observable that may emit more than once, while
     * refreshWorkout is a one-shot Single. Workout ids are long here, matching the Long keys that
     * RxDataModelCache uses for workouts.
     */
    Observable<Workout> getWorkout(int athleteId, long workoutId);

    Single<Workout> refreshWorkout(int athleteId, long workoutId);

    /**
     * DialogDismissCallbackHandler subscribes to this Single and moves only the delivery of the
     * saved workout or error to the main thread; where the save itself runs is left to the
     * implementation.
     */
    Single<Workout> updateWorkout(Workout workout);

    Completable deleteWorkoutOrder(int athleteId, List<Long> workoutIds);

    Single<Workout> addWorkout(Workout workout);

    Completable deleteWorkout(Workout workout);

    Single<UnpairWorkoutResult> unpairWorkout(Workout workout);

    Single<Workout> addWorkoutComment(int athleteId, long workoutId, String comment);

    Single<Workout> deleteWorkoutComment(int athleteId, long workoutId, long commentId);

    Single<Workout> updateWorkoutComment(int athleteId, long workoutId, long commentId, String comment);

    /**
     * Requires a non-null workout. The cache-and-signal methods return void, so they give the
     * caller no completion or error.
     */
    void updateWorkoutCacheAndSignal(@Nonnull Workout workout);

    void deleteWorkoutFromCache(long workoutId);

    Single<PublicWorkoutLink> createTinyUrl(int athleteId, long workoutId);

    Single<WorkoutDetailData> refreshWorkoutDetailData(int athleteId, long workoutId);

    Single<WorkoutDetails> refreshWorkoutDetails(int athleteId, long workoutId);

    Observable<WorkoutDetails> getWorkoutDetails(int athleteId, long workoutId);

    Observable<WorkoutDetailData> getWorkoutDetailData(int athleteId, long workoutId);

    Single<TimeSpanRangeStats> getWorkoutStatsForRange(int athleteId, long workoutId, long startOffset, long endOffset);

    Single<PublicFileViewerData> getPublicFileViewerData(@Nonnull String token);

    Single<TimeSpanRangeStats> getPublicFileViewerWorkoutStatsForRange(String token, long startOffset, long endOffset);

    Observable<Metric> getMetric(int athleteId, int metricId);

    Single<Metric> updateMetrics(Metric metric);

    Single<Metric> addMetrics(Metric metric);

    Completable deleteMetrics(Metric metric);

    Observable<AthleteEvent> getAthleteEvent(int athleteId, int athleteEventId);

    Single<AthleteEvent> updateAthleteEvent(AthleteEvent athleteEvent);

    Single<AthleteEvent> addAthleteEvent(AthleteEvent athleteEvent);

    Completable deleteAthleteEvent(AthleteEvent athleteEvent);

    Observable<CalendarNote> getCalendarNote(int athleteId, int noteId);

    Single<CalendarNote> updateCalendarNote(CalendarNote calendarNote);

    Single<CalendarNote> addCalendarNote(CalendarNote calendarNote);

    Completable deleteCalendarNote(CalendarNote calendarNote);

    Single<List<CalendarNoteComment>> refreshCalendarNoteComments(int athleteId, long noteId);

    Completable updateCalendarNoteComment(int athleteId, CalendarNoteComment comment);

    Completable deleteCalendarNoteComment(int athleteId, CalendarNoteComment comment);

    /**
     * This takes an athlete, a nutrition id and a date, while RxDataModelCache files nutrition
     * under the date alone.
     */
    Single<DailyNutrition> getNutrition(int athleteId, int nutritionId, LocalDate date);

    Single<TypedCalendarItems> getActivitiesInDateRange(int athleteId, LocalDateInterval dateRange);

    Observable<List<WeekSummary>> getWeeklySummaryActivitiesInDateRange(int athleteId, @Nonnull LocalDateInterval dateRange);

    Single<List<PMCTrio>> getPmcTriosForDateRange(int athleteId, @Nonnull LocalDateInterval dateRange);

    Observable<PMCTrio> observePmcTrio(int athleteId, LocalDate date);

    /**
     * Takes the WeeklySummaryWorkoutData that RxDataModelCache.putWeeklySummaryWorkouts files
     * under the athlete id plus the range's exact start and end.
     */
    void updateWeeklySummaryWorkoutsCacheAndSignal(@Nonnull WeeklySummaryWorkoutData workoutData);

    /**
     * One call names both the workout and the event weekly caches, which RxDataModelCache clears
     * with two separate methods.
     */
    void clearWeeklySummaryWorkoutsAndEventCacheForAthlete(int athleteId);

    void refreshPmcTrio(int athleteId);

    void updateWeeklySummaryEventsCacheAndSignal(@Nonnull WeeklySummaryEventData eventData);

    /**
     * The focus event comes wrapped in an Optional, so absence can be emitted as a value rather
     * than as an empty stream. The matching update method below accepts null for that case.
     */
    Observable<Optional<AthleteEvent>> observeFocusEvent(int athleteId);

    Single<Optional<AthleteEvent>> getFocusEvent(int athleteId);

    Observable<List<AthleteEvent>> observeUpcomingEvents(int athleteId);

    void updateUpcomingEventsCacheAndSignal(int athleteId, @Nonnull List<AthleteEvent> upcomingEvents);

    void updateFocusEventCacheAndSignal(int athleteId, @Nullable AthleteEvent focusEvent);

    Completable refreshUpcomingEvents(int athleteId);

    Completable refreshFocusEvent(int athleteId);

    Completable uploadFileAttachment(int athleteId, long workoutId, AttachmentFileUpload attachmentFileUpload);

    Single<Workout> recalculateWorkout(int athleteId, long workoutId);

    Single<Workout> recalculateTss(int athleteId, long workoutId, TssSource tssSource);

    Single<List<String>> getExportFileFormats(int athleteId, long workoutId);

    Single<TrophyCaseConfiguration> getTrophyCaseConfig(int athleteId);

    /**
     * Trophy case data is read as an Observable. refreshTrophyCaseData takes the same three
     * arguments and emits no data itself.
     */
    Observable<List<PersonalRecord>> observeTrophyCaseData(int athleteId, PersonalRecordsKey personalRecordsKey, String timeZoneId);

    Completable refreshTrophyCaseData(int athleteId, PersonalRecordsKey personalRecordsKey, String timeZoneId);

    void updateTrophyCaseCacheAndSignal(@Nonnull TrophyCaseUpdateInfo trophyCaseUpdateInfo);

    Observable<PersonalRecordWorkoutResult> observePersonalRecordsForWorkout(int athleteId, long workoutId);

    Completable refreshPersonalRecordsForWorkout(int athleteId, long workoutId);

    Completable deletePersonalRecord(PersonalRecord personalRecord);

    /**
     * Emits one map from athlete id to date covering all the given athletes. The cache holds a
     * single such map under one key, without the ids.
     */
    Single<Map<Integer, LocalDate>> getLastPlannedWorkoutForAthletes(List<Integer> athleteIds);

    Completable addNewGoal(Integer athleteId, Goal goal);

    Single<WorkoutSummaryResult> getWorkoutSummaryResult(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes, SummaryGroupBy groupBy);

    Observable<PrivateWorkoutNote> getPrivateWorkoutNote(long workoutId);

    Completable updatePrivateWorkoutNote(PrivateWorkoutNote privateWorkoutNote);

    /**
     * Workout ids vary in type here: strength workouts are fetched by a String id while their
     * private notes take a long, and getWorkoutGarminSyncStatus takes an int.
     */
    Observable<StrengthWorkout> getStrengthWorkout(String workoutId);

    Observable<PrivateWorkoutNote> getPrivateStrengthWorkoutNote(long workoutId);

    Completable updatePrivateStrengthWorkoutNote(PrivateWorkoutNote privateWorkoutNote);

    Single<Boolean> getWorkoutGarminSyncStatus(int athleteId, int workoutId);

    Single<List<Exercise>> getExerciseLibraryItems(int libraryId);

    /**
     * Places a library exercise at a Joda LocalDateTime, which carries a time of day as well as a
     * date, and emits a Workout.
     */
    Single<Workout> addWorkoutFromLibrary(int athleteId, int exerciseLibraryItemId, LocalDateTime date);
}
