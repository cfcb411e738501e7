/*
 * The calls the app makes to the TP REST API. Single and Completable calls run once per
 * subscription; observeOutstandingRequests and observeRequestStatus report the requests in flight.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.trainingpeaks.core.util.billing.Purchase
import com.google.common.base.Optional
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.common.tpdomainmodels.account.AccountType
import com.valrevio.common.models.data.athletelist.AthleteGroup
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone
import com.valrevio.trainingpeaks.core.model.user.MetricSetting
import com.valrevio.common.models.data.user.PoolLengthSettings
import com.valrevio.trainingpeaks.core.model.user.PowerZone
import com.valrevio.trainingpeaks.core.model.user.SpeedZone
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.common.models.data.workout.PairAvailability
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.TssCalculatorType
import com.valrevio.common.models.data.workout.UnpairWorkoutResult
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.workout.model.WorkoutComment
import com.valrevio.common.models.data.workout.WorkoutType
import com.valrevio.common.models.features.calendarnotes.CalendarNoteComment
import com.valrevio.tpapi.rest.user.CalendarSettings
import com.valrevio.trainingpeaks.core.model.KeyValuePair
import com.valrevio.tpapi.rest.goals.Goal
import com.valrevio.tpapi.rest.notifications.NotificationSettings
import com.valrevio.tpapi.rest.profile.ProfileImageUpload
import com.valrevio.tpapi.rest.profile.ProfileImageUploadResponse
import com.valrevio.tpapi.rest.push.DeviceRegistration
import com.valrevio.tpapi.rest.search.SearchPayload
import com.valrevio.tpapi.rest.search.SearchResult
import com.valrevio.tpapi.rest.signup.ApprovalStatusDto
import com.valrevio.tpapi.rest.signup.BillingResponse
import com.valrevio.tpapi.rest.signup.NewUserResult
import com.valrevio.tpapi.rest.signup.ProfileSetup
import com.valrevio.tpapi.rest.workout.PublicWorkoutLink
import com.valrevio.tpapi.rest.workout.details.AttachmentFileData
import com.valrevio.tpapi.rest.workout.details.AttachmentFileUpload
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.dashboard.data.model.FitnessSummary
import com.valrevio.trainingpeaks.dashboard.data.model.NutritionSummary
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceData
import com.valrevio.trainingpeaks.dashboard.data.model.TopMeanMaxResult
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType
import com.valrevio.trainingpeaks.dashboard.settings.model.PeaksSetting
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy
import com.valrevio.tpapi.rest.featureflag.FeatureFlag
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.notification.model.NotificationResult
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import com.valrevio.trainingpeaks.prs.model.PersonalRecord
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration
import com.valrevio.trainingpeaks.workout.model.detaildata.PublicFileViewerData
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails
import com.valrevio.trainingpeaks.zones.HRZoneInfo
import com.valrevio.trainingpeaks.zones.PowerZoneInfo
import com.valrevio.trainingpeaks.zones.SpeedZoneInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.EnumMap
import okhttp3.ResponseBody
import org.joda.time.LocalDate
import retrofit2.Response

/**
 * TpApiServiceFactory.createTpApiServiceWithRetry returns a RestTpApiService as this type, built
 * over ITPApiObservableServiceV1 for one ServerType. Every call below therefore goes through the
 * client that factory builds, with its bearer header and its 401 token refresh.
 */
interface TpApiService {

    /**
     * Gives a single Int count. observeRequestStatus below gives a List of RequestStatus instead,
     * for callers that need the state of each request.
     */
    fun observeOutstandingRequests(): Observable<Int>

    fun observeRequestStatus(): Observable<List<RequestStatus>>

    /**
     * Takes the user's choice for the failed requests that are waiting on the user:
     * RetryAction.Retry runs them again and RetryAction.Discard drops them. It returns Unit rather
     * than a Single, so it reports no result of its own.
     */
    fun triggerRetryAction(retryAction: RetryAction)

    /**
     * Returns the whole Retrofit Response rather than just the parsed String, so the caller reads
     * the status code and the error body itself.
     */
    fun forgotPassword(usernameOrEmail: String): Single<Response<String>>

    fun addAthlete(newAthlete: NewAthlete): Single<NewUserResult>

    fun getNotificationSettings(athleteId: Int): Single<NotificationSettings>

    /**
     * The coach variants take no id and move a whole List of NotificationSettings in each
     * direction. The athlete variants fetch one object by athleteId and update one object at a
     * time.
     */
    fun getCoachNotificationSettings(): Single<List<NotificationSettings>>

    fun updateNotificationSettings(notificationSettings: NotificationSettings): Completable

    fun updateCoachNotificationSettings(notificationSettings: List<NotificationSettings>): Completable

    /**
     * Removes a batch of Long workoutIds for one athlete in a single Completable.
     */
    fun deleteWorkoutOrder(athleteId: Int, workoutIds: MutableList<Long>): Completable

    fun updateProfileImage(imageUpload: ProfileImageUpload, userId: Int): Single<ProfileImageUploadResponse>

    /**
     * Attachments are addressed by athleteId, the Long workoutId and an Int fileId. The upload is
     * a Completable, so it hands back no fileId for the new file.
     */
    fun getWorkoutAttachment(athleteId: Int, workoutId: Long, fileId: Int): Single<AttachmentFileData>

    fun uploadFileAttachment(athleteId: Int, workoutId: Long, attachmentFile: AttachmentFileUpload): Completable

    fun deleteWorkoutAttachment(athleteId: Int, workoutId: Long, fileId: Int): Completable

    /**
     * Both recalculations answer with a whole Workout rather than bare completion. recalculateTss
     * also takes a TssCalculatorType to pick which calculation runs.
     */
    fun recalculateWorkout(athleteId: Int, workoutId: Long): Single<Workout>

    fun recalculateTss(athleteId: Int, workoutId: Long, tssCalculatorType: TssCalculatorType): Single<Workout>

    /**
     * Lists format names as Strings for one athleteId and workoutId. getExportFileWithFormat takes
     * one such String for the same ids and returns the raw Response<ResponseBody>; OkHttp requires
     * the caller to close that body after reading it.
     */
    fun getExportFileFormats(athleteId: Int, workoutId: Long): Single<List<String>>

    fun getExportFileWithFormat(athleteId: Int, workoutId: Long, format: String): Single<Response<ResponseBody>>

    /**
     * Answers with the same PersonalRecordWorkoutResult type as getPersonalRecordsForWorkout, so
     * the result can be handled the same way as that call's result.
     */
    fun deletePersonalRecord(personalRecord: PersonalRecord): Single<PersonalRecordWorkoutResult>

    fun getPersonalRecordsForWorkout(athleteId: Int, workoutId: Long): Single<PersonalRecordWorkoutResult>

    /**
     * startDate and endDate are nullable and prType is a plain String, so the type system checks
     * neither the range nor the record type here.
     */
    fun getTrophyCasePersonalRecords(athleteId: Int, sportType: SportType, startDate: LocalDate?, endDate: LocalDate?, prType: String): Single<List<PersonalRecord>>

    fun getTrophyCaseConfiguration(athleteId: Int): Single<TrophyCaseConfiguration>

    /**
     * One call covers the whole MutableList of athleteIds and answers with a single Map from Int
     * to LocalDate.
     */
    fun getLastPlannedWorkoutForAthletes(athleteIds: MutableList<Int>): Single<Map<Int, LocalDate>>

    fun checkApprovalStatus(): Single<ApprovalStatusDto>

    fun getCountryList(): Single<List<KeyValuePair>>

    fun getTimeZoneList(): Single<List<KeyValuePair>>

    fun getUser(): Single<User>

    fun checkUpdateVersion(): Single<Boolean>

    fun getFeatureFlags(): Single<MutableList<FeatureFlag>>

    fun updateUser(user: User): Completable

    fun updateMetricSettings(userId: Int, metricSettings: List<MetricSetting>): Completable

    fun updateCalendarSettings(userId: Int, calendarSettings: CalendarSettings): Completable

    fun updatePassword(password: String): Completable

    fun updateUserProfile(athleteId: Int, profileSetup: ProfileSetup): Completable

    /**
     * Returns Workout only. StrengthWorkout is a separate type with its own date-range call on the
     * next method.
     */
    fun getWorkoutsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<Workout>>

    fun getStrengthWorkoutsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<List<StrengthWorkout>>

    fun getWorkout(athleteId: Int, workoutId: Long): Single<Workout>

    /**
     * updateWorkout and addWorkout take only the Workout, so any athlete or workout id must be
     * carried inside that object. The same holds for the AthleteEvent, Metric,
     * MyFitnessPalSettings and PrivateWorkoutNote calls below.
     */
    fun updateWorkout(workout: Workout): Single<Workout>

    fun addWorkout(workout: Workout): Single<Workout>

    fun getWorkoutDetails(athleteId: Int, workoutId: Long): Single<WorkoutDetails>

    fun getWorkoutDetailData(athleteId: Int, workoutId: Long): Single<WorkoutDetailData>

    /**
     * begin and end are Longs that bound the range within one workout.
     * getPublicWorkoutStatsForRange does the same for a workout reached by its String tag instead
     * of by ids.
     */
    fun getWorkoutStatsForRange(athleteId: Int, workoutId: Long, begin: Long, end: Long): Single<TimeSpanRangeStats>

    fun deleteWorkout(athleteId: Int, workoutId: Long): Completable

    /**
     * Strength workouts are addressed by a String id, unlike the Long workoutId used for other
     * workouts. The strength note calls below still take a Long.
     */
    fun getStrengthWorkout(workoutId: String): Single<StrengthWorkout>

    fun getWorkoutPairAvailability(athleteId: Int, workoutId: Long): Single<PairAvailability>

    fun unpairWorkout(athleteId: Int, workoutId: Long): Single<UnpairWorkoutResult>

    fun createTinyUrlForWorkout(athleteId: Int, workoutId: Long): Single<PublicWorkoutLink>

    fun getPrivateWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote>

    fun updatePrivateWorkoutNote(privateWorkoutNote: PrivateWorkoutNote): Completable

    fun getPrivateStrengthWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote>

    fun updatePrivateStrengthWorkoutNote(privateWorkoutNote: PrivateWorkoutNote): Completable

    /**
     * The map is keyed by SportType enum constants, and EnumMap iterates its keys in SportType's
     * declaration order.
     */
    fun getWorkoutTypes(): Single<EnumMap<SportType, WorkoutType>>

    /**
     * The add, delete and update comment calls all answer with a MutableList of WorkoutComment
     * rather than with the single comment they touched.
     */
    fun addWorkoutComment(athleteId: Int, workoutId: Long, newComment: String): Single<MutableList<WorkoutComment>>

    fun deleteWorkoutComment(athleteId: Int, workoutId: Long, commentId: Long): Single<MutableList<WorkoutComment>>

    fun updateWorkoutComment(athleteId: Int, workoutId: Long, commentId: Long, comment: String): Single<MutableList<WorkoutComment>>

    fun getDailyNutritionInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<DailyNutrition>>

    fun getAthleteEventsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<AthleteEvent>>

    fun getAthleteEvent(athleteId: Int, eventId: Int): Single<AthleteEvent>

    /**
     * RxJava 2 Singles cannot emit null, so a missing focus event arrives as an absent Optional
     * rather than as null.
     */
    fun getFocusEvent(athleteId: Int): Single<Optional<AthleteEvent>>

    fun getUpcomingEvents(athleteId: Int): Single<MutableList<AthleteEvent>>

    fun updateAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent>

    fun addAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent>

    fun deleteAthleteEvent(athleteId: Int, eventId: Int): Completable

    fun getTopMeanMax(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, peaksSetting: PeaksSetting): Single<TopMeanMaxResult>

    fun getWorkoutSummary(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, groupBy: SummaryGroupBy): Single<WorkoutSummaryResult>

    fun getFitnessSummary(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<FitnessSummary>>

    fun getNutritionSummary(athleteId: Int, dateRange: LocalDateInterval, groupBy: SummaryGroupBy): Single<List<NutritionSummary>>

    /**
     * The four Ints are passed as given: a constant and a start value for ctl, then the same pair
     * for atl. Swapping two of them still compiles but sends the wrong values.
     */
    fun getPerformanceData(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, ctlConstant: Int, ctlStart: Int, atlConstant: Int, atlStart: Int): Single<MutableList<PerformanceData>>

    /**
     * This overload and the next differ only in the type of their second argument. A
     * LocalDateInterval returns a list of metrics; an Int metricId returns one Metric.
     */
    fun getMetrics(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<Metric>>

    fun getMetrics(athleteId: Int, metricId: Int): Single<Metric>

    fun updateMetrics(metric: Metric): Single<Metric>

    fun addMetrics(metric: Metric): Single<Metric>

    fun deleteMetrics(athleteId: Int, metricId: Int): Completable

    fun getAthleteSettings(athleteId: Int): Single<AthleteSettings>

    fun updateAthleteSettings(athleteId: Int, athleteSettings: AthleteSettings): Completable

    fun getAthleteGroups(coachId: Int): Single<List<AthleteGroup>>

    fun getEquipment(athleteId: Int): Single<List<EquipmentItem>>

    fun getPoolLengthSettings(athleteId: Int): Single<PoolLengthSettings>

    /**
     * Returns a List for one personId, so a person may have several settings or none.
     */
    fun getMyFitnessPalSettings(personId: Int): Single<List<MyFitnessPalSettings>>

    fun addMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings>

    fun updateMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings>

    fun deleteMyFitnessPalSettings(settings: MyFitnessPalSettings): Completable

    fun changePasswordWithSharedKey(sharedKey: String, password: String): Single<BillingResponse>

    fun sendPushDeviceRegistration(personId: Int, deviceRegistration: DeviceRegistration): Completable

    fun getNotifications(daysPrior: Int): Single<NotificationResult>

    fun setLastViewedNotification(notificationId: Long): Completable

    fun markNotificationRead(notificationId: Long): Completable

    fun markAllNotificationsRead(): Completable

    fun addPurchases(purchases: List<Purchase>): Completable

    fun getSearchWorkouts(searchPayload: SearchPayload): Single<SearchResult>

    /**
     * The three calculation calls each return one computed zone from the info they are given. The
     * update calls below store a whole List per athlete and return only completion.
     */
    fun getHRTrainingZoneCalculation(hrZoneInfo: HRZoneInfo): Single<HeartRateZone>

    fun getPowerTrainingZoneCalculation(powerZoneInfo: PowerZoneInfo): Single<PowerZone>

    fun getSpeedTrainingZoneCalculation(speedZoneInfo: SpeedZoneInfo): Single<SpeedZone>

    fun updateHeartRateZones(athleteId: Int, heartRateZones: List<HeartRateZone>): Completable

    fun updatePowerZones(athleteId: Int, powerZones: List<PowerZone>): Completable

    fun updateSpeedZones(athleteId: Int, speedZones: List<SpeedZone>): Completable

    fun getPublicWorkoutData(workoutTag: String): Single<PublicFileViewerData>

    fun getPublicWorkoutStatsForRange(workoutTag: String, rangeStart: Long, rangeEnd: Long): Single<TimeSpanRangeStats>

    fun addNewGoal(athleteId: Int, goal: Goal): Single<Goal>

    fun addCalendarNote(athleteId: Int, calendarNote: CalendarNote): Single<CalendarNote>

    fun deleteCalendarNote(athleteId: Int, calendarNoteId: Long): Completable

    fun getCalendarNote(athleteId: Int, calendarNoteId: Long): Single<CalendarNote>

    /**
     * Takes the dates as Strings already formatted by the caller, unlike
     * getCalendarNotesInDateRange, which takes a LocalDateInterval.
     */
    fun getCalendarNotes(athleteId: Int, startDate: String, endDate: String): Single<List<CalendarNote>>

    fun getCalendarNotesInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<List<CalendarNote>>

    fun updateCalendarNote(athleteId: Int, calendarNoteId: Long, calendarNote: CalendarNote): Single<CalendarNote>

    fun getCalendarNoteComments(athleteId: Int, noteId: Long): Single<List<CalendarNoteComment>>

    /**
     * Takes no noteId, unlike getCalendarNoteComments and deleteCalendarNoteComment, so the note
     * must be identified by the CalendarNoteComment itself.
     */
    fun putCalendarNoteComment(athleteId: Int, comment: CalendarNoteComment): Completable

    fun deleteCalendarNoteComment(athleteId: Int, noteId: Long, commentId: Long): Completable

    fun isUsernameAvailable(username: String): Single<Boolean>

    /**
     * Email availability is asked for one AccountType, while isUsernameAvailable takes the
     * username alone.
     */
    fun isEmailAvailableForAccountType(email: String, accountType: AccountType): Single<Boolean>
}
