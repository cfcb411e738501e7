/*
 * Routes every TpApiService call to whatever apiService TpApiServiceInstance exposes at the moment
 * the call is used. At construction, the repository's environment flow is mapped to ServerType by
 * ServerTypeFlow and handed to TpApiServiceInstance together with appSettings and
 * tpApiServiceFactory; that instance is the only state kept here. Each override reads apiService
 * inside an Rx defer, so the delegate is chosen when a subscriber arrives. The Single, Completable
 * or Observable the subscriber sees is the delegate's own stream. triggerRetryAction is the only
 * call that reaches the delegate immediately, and all arguments pass through untouched.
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
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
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
import com.valrevio.trainingpeaks.settings.AppSettings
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

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import org.joda.time.LocalDate

import retrofit2.Response

/**
 * [TpApiService] that delegates every call to the service for the currently selected server
 * environment. Each call is deferred, so the underlying service is looked up at subscription time.
 */
@Singleton
class TpApiServiceWithSwitchableEnvironment @Inject constructor(
    appSettings: AppSettings,
    tpApiServiceFactory: TpApiServiceFactory,
    serverEnvironmentRepository: ServerEnvironmentRepository
) : TpApiService {

    /**
     * Set once in init and held for the singleton's life; the constructor parameters are used only
     * to build it and are not stored as fields.
     */
    private val tpApiServiceInstance: TpApiServiceInstance

    init {
        // Creating ServerTypeFlow only stores the repository flow, so no environment is read until
        // something collects it; each ServerEnvironment is then turned into a ServerType as it
        // passes through.
        val flowFilter = ServerTypeFlow(serverEnvironmentRepository.environmentFlow())
        // TpApiServiceInstance receives the mapped ServerType flow rather than raw environments,
        // along with appSettings and tpApiServiceFactory.
        tpApiServiceInstance =
            TpApiServiceInstance(appSettings, tpApiServiceFactory, flowFilter)
    }

    /**
     * Getter with no backing field: every access re-reads tpApiServiceInstance.apiService, which
     * lets each deferred lambda below pick up the service current at subscription rather than at
     * construction.
     */
    private val apiService get() = tpApiServiceInstance.apiService

    /**
     * A subscriber stays attached to the stream of the service it was bound to when it subscribed;
     * if apiService changes later, it must resubscribe to observe the new service's counts.
     */
    override fun observeOutstandingRequests(): Observable<Int> {
        return Observable.defer { apiService.observeOutstandingRequests() }
    }

    /**
     * Errors and completion from the delegate's stream reach the subscriber unchanged; defer adds
     * no retry, mapping or error handling of its own.
     */
    override fun observeRequestStatus(): Observable<List<RequestStatus>> {
        return Observable.defer { apiService.observeRequestStatus() }
    }

    /**
     * Not wrapped in Rx, so an exception from the getter or the delegate is thrown straight to the
     * caller instead of arriving as onError.
     */
    override fun triggerRetryAction(retryAction: RetryAction) {
        apiService.triggerRetryAction(retryAction)
    }

    /**
     * If reading apiService throws inside the supplier, Single.defer delivers that exception
     * through onError rather than letting it escape forgotPassword itself; the same holds for
     * every deferred wrapper here.
     */
    override fun forgotPassword(usernameOrEmail: String): Single<Response<String>> {
        return Single.defer { apiService.forgotPassword(usernameOrEmail) }
    }

    /**
     * Returning the Single has no side effect: nothing reaches the delegate until subscription, so
     * a caller that never subscribes never invokes the delegate's addAthlete.
     */
    override fun addAthlete(newAthlete: NewAthlete): Single<NewUserResult> {
        return Single.defer { apiService.addAthlete(newAthlete) }
    }

    override fun getNotificationSettings(athleteId: Int): Single<NotificationSettings> {
        return Single.defer { apiService.getNotificationSettings(athleteId) }
    }

    /**
     * Each subscription runs the supplier again, so subscribing twice makes two delegate calls;
     * share or cache the Single if only one call is wanted.
     */
    override fun getCoachNotificationSettings(): Single<List<NotificationSettings>> {
        return Single.defer { apiService.getCoachNotificationSettings() }
    }

    /**
     * The delegate's Completable is returned as is, so its completion or error passes straight
     * through and carries no value.
     */
    override fun updateNotificationSettings(notificationSettings: NotificationSettings): Completable {
        return Completable.defer { apiService.updateNotificationSettings(notificationSettings) }
    }

    override fun updateCoachNotificationSettings(notificationSettings: List<NotificationSettings>): Completable {
        return Completable.defer { apiService.updateCoachNotificationSettings(notificationSettings) }
    }

    /**
     * workoutIds is captured by reference in the lambda, so changes made to the list between this
     * call and subscription are what the delegate sees.
     */
    override fun deleteWorkoutOrder(athleteId: Int, workoutIds: MutableList<Long>): Completable {
        return Completable.defer { apiService.deleteWorkoutOrder(athleteId, workoutIds) }
    }

    /**
     * Expression-bodied form; it behaves exactly like the block-bodied wrappers.
     */
    override fun updateProfileImage(
        imageUpload: ProfileImageUpload,
        userId: Int
    ): Single<ProfileImageUploadResponse> =
        Single.defer { apiService.updateProfileImage(imageUpload, userId) }

    override fun getWorkoutAttachment(
        athleteId: Int,
        workoutId: Long,
        fileId: Int
    ): Single<AttachmentFileData> {
        return Single.defer { apiService.getWorkoutAttachment(athleteId, workoutId, fileId) }
    }

    override fun uploadFileAttachment(
        athleteId: Int,
        workoutId: Long,
        attachmentFile: AttachmentFileUpload
    ): Completable {
        // The upload object is captured when uploadFileAttachment is called, but the delegate only
        // receives it once the Completable is subscribed.
        return Completable.defer {
            apiService.uploadFileAttachment(athleteId, workoutId, attachmentFile)
        }
    }

    override fun deleteWorkoutAttachment(athleteId: Int, workoutId: Long, fileId: Int): Completable {
        return Completable.defer { apiService.deleteWorkoutAttachment(athleteId, workoutId, fileId) }
    }

    override fun recalculateWorkout(athleteId: Int, workoutId: Long): Single<Workout> {
        return Single.defer { apiService.recalculateWorkout(athleteId, workoutId) }
    }

    /**
     * tssCalculatorType is forwarded without inspection; no choice between calculators is made
     * here.
     */
    override fun recalculateTss(athleteId: Int, workoutId: Long, tssCalculatorType: TssCalculatorType): Single<Workout> {
        return Single.defer { apiService.recalculateTss(athleteId, workoutId, tssCalculatorType) }
    }

    override fun getExportFileFormats(athleteId: Int, workoutId: Long): Single<List<String>> {
        return Single.defer { apiService.getExportFileFormats(athleteId, workoutId) }
    }

    override fun getExportFileWithFormat(
        athleteId: Int,
        workoutId: Long,
        format: String
    ): Single<Response<ResponseBody>> {
        // The result exposes the raw Retrofit Response; its OkHttp ResponseBody, when present,
        // holds an open stream that the subscriber must read and close.
        return Single.defer { apiService.getExportFileWithFormat(athleteId, workoutId, format) }
    }

    override fun deletePersonalRecord(personalRecord: PersonalRecord): Single<PersonalRecordWorkoutResult> {
        return Single.defer { apiService.deletePersonalRecord(personalRecord) }
    }

    override fun getPersonalRecordsForWorkout(
        athleteId: Int,
        workoutId: Long
    ): Single<PersonalRecordWorkoutResult> {
        return Single.defer { apiService.getPersonalRecordsForWorkout(athleteId, workoutId) }
    }

    override fun getTrophyCasePersonalRecords(
        athleteId: Int,
        sportType: SportType,
        startDate: LocalDate?,
        endDate: LocalDate?,
        prType: String
    ): Single<List<PersonalRecord>> {
        // startDate and endDate may be null and are passed on as null; no default range is applied
        // here.
        return Single.defer {
            apiService.getTrophyCasePersonalRecords(athleteId, sportType, startDate, endDate, prType)
        }
    }

    override fun getTrophyCaseConfiguration(athleteId: Int): Single<TrophyCaseConfiguration> {
        return Single.defer { apiService.getTrophyCaseConfiguration(athleteId) }
    }

    /**
     * An empty athleteIds list is forwarded unchanged, and the emitted Map is whatever the
     * delegate produces.
     */
    override fun getLastPlannedWorkoutForAthletes(athleteIds: MutableList<Int>): Single<Map<Int, LocalDate>> {
        return Single.defer { apiService.getLastPlannedWorkoutForAthletes(athleteIds) }
    }

    override fun checkApprovalStatus(): Single<ApprovalStatusDto> {
        return Single.defer { apiService.checkApprovalStatus() }
    }

    override fun getCountryList(): Single<List<KeyValuePair>> {
        return Single.defer { apiService.getCountryList() }
    }

    override fun getTimeZoneList(): Single<List<KeyValuePair>> {
        return Single.defer { apiService.getTimeZoneList() }
    }

    override fun getUser(): Single<User> {
        return Single.defer { apiService.getUser() }
    }

    override fun checkUpdateVersion(): Single<Boolean> {
        return Single.defer { apiService.checkUpdateVersion() }
    }

    /**
     * This wrapper neither reads nor changes the emitted list; the mutable type only passes
     * through.
     */
    override fun getFeatureFlags(): Single<MutableList<FeatureFlag>> {
        return Single.defer { apiService.getFeatureFlags() }
    }

    override fun updateUser(user: User): Completable {
        return Completable.defer { apiService.updateUser(user) }
    }

    override fun updateMetricSettings(
        userId: Int,
        metricSettings: List<MetricSetting>
    ): Completable {
        return Completable.defer { apiService.updateMetricSettings(userId, metricSettings) }
    }

    override fun updateCalendarSettings(
        userId: Int,
        calendarSettings: CalendarSettings
    ): Completable {
        return Completable.defer { apiService.updateCalendarSettings(userId, calendarSettings) }
    }

    override fun updatePassword(password: String): Completable {
        // The password string is held in the lambda until subscription and handed to the delegate
        // unchanged.
        return Completable.defer { apiService.updatePassword(password) }
    }

    override fun updateUserProfile(athleteId: Int, profileSetup: ProfileSetup): Completable {
        return Completable.defer { apiService.updateUserProfile(athleteId, profileSetup) }
    }

    override fun getWorkoutsInDateRange(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<MutableList<Workout>> {
        // The whole LocalDateInterval is forwarded; no splitting or bounds handling happens here.
        return Single.defer { apiService.getWorkoutsInDateRange(athleteId, dateRange) }
    }

    override fun getStrengthWorkoutsInDateRange(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<List<StrengthWorkout>> {
        return Single.defer { apiService.getStrengthWorkoutsInDateRange(athleteId, dateRange) }
    }

    override fun getWorkout(athleteId: Int, workoutId: Long): Single<Workout> {
        return Single.defer { apiService.getWorkout(athleteId, workoutId) }
    }

    override fun updateWorkout(workout: Workout): Single<Workout> {
        return Single.defer { apiService.updateWorkout(workout) }
    }

    /**
     * Because lookup happens at subscription, a Single built before apiService changes and
     * subscribed after it goes to the service current at subscription, not at creation.
     */
    override fun addWorkout(workout: Workout): Single<Workout> {
        return Single.defer { apiService.addWorkout(workout) }
    }

    override fun getWorkoutDetails(
        athleteId: Int,
        workoutId: Long
    ): Single<WorkoutDetails> {
        return Single.defer { apiService.getWorkoutDetails(athleteId, workoutId) }
    }

    override fun getWorkoutDetailData(athleteId: Int, workoutId: Long): Single<WorkoutDetailData> {
        return Single.defer { apiService.getWorkoutDetailData(athleteId, workoutId) }
    }

    override fun getWorkoutStatsForRange(
        athleteId: Int,
        workoutId: Long,
        begin: Long,
        end: Long
    ): Single<TimeSpanRangeStats> {
        // begin and end are passed through unchecked; an inverted range such as begin 500 and end
        // 100 reaches the delegate as given.
        return Single.defer {
            apiService.getWorkoutStatsForRange(athleteId, workoutId, begin, end)
        }
    }

    override fun deleteWorkout(athleteId: Int, workoutId: Long): Completable {
        return Completable.defer { apiService.deleteWorkout(athleteId, workoutId) }
    }

    override fun getStrengthWorkout(workoutId: String): Single<StrengthWorkout> {
        return Single.defer { apiService.getStrengthWorkout(workoutId) }
    }

    override fun getWorkoutPairAvailability(athleteId: Int, workoutId: Long): Single<PairAvailability> =
        Single.defer { apiService.getWorkoutPairAvailability(athleteId, workoutId) }

    override fun unpairWorkout(athleteId: Int, workoutId: Long): Single<UnpairWorkoutResult> =
        Single.defer { apiService.unpairWorkout(athleteId, workoutId) }

    override fun createTinyUrlForWorkout(
        athleteId: Int,
        workoutId: Long
    ): Single<PublicWorkoutLink> {
        // Only the two ids are forwarded; the PublicWorkoutLink is emitted exactly as the delegate
        // returns it.
        return Single.defer { apiService.createTinyUrlForWorkout(athleteId, workoutId) }
    }

    override fun getPrivateWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote> {
        return Single.defer { apiService.getPrivateWorkoutNote(workoutId) }
    }

    override fun updatePrivateWorkoutNote(privateWorkoutNote: PrivateWorkoutNote): Completable {
        return Completable.defer { apiService.updatePrivateWorkoutNote(privateWorkoutNote) }
    }

    override fun getPrivateStrengthWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote> {
        return Single.defer { apiService.getPrivateStrengthWorkoutNote(workoutId) }
    }

    override fun updatePrivateStrengthWorkoutNote(
        privateWorkoutNote: PrivateWorkoutNote
    ): Completable {
        return Completable.defer { apiService.updatePrivateStrengthWorkoutNote(privateWorkoutNote) }
    }

    override fun getWorkoutTypes(): Single<EnumMap<SportType, WorkoutType>> {
        // Emits an EnumMap keyed by SportType, so iteration over it follows the enum's declaration
        // order.
        return Single.defer { apiService.getWorkoutTypes() }
    }

    override fun addWorkoutComment(
        athleteId: Int,
        workoutId: Long,
        newComment: String
    ): Single<MutableList<WorkoutComment>> {
        // newComment goes through as raw text; empty or blank comments are not filtered here.
        return Single.defer { apiService.addWorkoutComment(athleteId, workoutId, newComment) }
    }

    override fun deleteWorkoutComment(
        athleteId: Int,
        workoutId: Long,
        commentId: Long
    ): Single<MutableList<WorkoutComment>> {
        return Single.defer { apiService.deleteWorkoutComment(athleteId, workoutId, commentId) }
    }

    override fun updateWorkoutComment(athleteId: Int, workoutId: Long, commentId: Long, comment: String): Single<MutableList<WorkoutComment>> =
        Single.defer { apiService.updateWorkoutComment(athleteId, workoutId, commentId, comment) }

    override fun getDailyNutritionInDateRange(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<MutableList<DailyNutrition>> {
        return Single.defer { apiService.getDailyNutritionInDateRange(athleteId, dateRange) }
    }

    override fun getAthleteEventsInDateRange(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<MutableList<AthleteEvent>> {
        return Single.defer { apiService.getAthleteEventsInDateRange(athleteId, dateRange) }
    }

    override fun getAthleteEvent(athleteId: Int, eventId: Int): Single<AthleteEvent> {
        return Single.defer { apiService.getAthleteEvent(athleteId, eventId) }
    }

    override fun getFocusEvent(athleteId: Int): Single<Optional<AthleteEvent>> {
        // An absent Guava Optional from the delegate is emitted as is; this wrapper does not
        // convert it to null or an error.
        return Single.defer { apiService.getFocusEvent(athleteId) }
    }

    override fun getUpcomingEvents(athleteId: Int): Single<MutableList<AthleteEvent>> {
        return Single.defer { apiService.getUpcomingEvents(athleteId) }
    }

    override fun updateAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent> {
        return Single.defer { apiService.updateAthleteEvent(athleteEvent) }
    }

    override fun addAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent> {
        return Single.defer { apiService.addAthleteEvent(athleteEvent) }
    }

    override fun deleteAthleteEvent(athleteId: Int, eventId: Int): Completable {
        return Completable.defer { apiService.deleteAthleteEvent(athleteId, eventId) }
    }

    override fun getTopMeanMax(
        athleteId: Int,
        dateRange: LocalDateInterval,
        sportTypes: List<DashboardSportType>,
        peaksSetting: PeaksSetting
    ): Single<TopMeanMaxResult> {
        // sportTypes is forwarded by reference; an empty list is not expanded or replaced here.
        return Single.defer { apiService.getTopMeanMax(athleteId, dateRange, sportTypes, peaksSetting) }
    }

    override fun getWorkoutSummary(
        athleteId: Int,
        dateRange: LocalDateInterval,
        sportTypes: List<DashboardSportType>,
        groupBy: SummaryGroupBy
    ): Single<WorkoutSummaryResult> {
        return Single.defer { apiService.getWorkoutSummary(athleteId, dateRange, sportTypes, groupBy) }
    }

    override fun getFitnessSummary(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<MutableList<FitnessSummary>> {
        return Single.defer { apiService.getFitnessSummary(athleteId, dateRange) }
    }

    override fun getNutritionSummary(
        athleteId: Int,
        dateRange: LocalDateInterval,
        groupBy: SummaryGroupBy
    ): Single<List<NutritionSummary>> {
        return Single.defer { apiService.getNutritionSummary(athleteId, dateRange, groupBy) }
    }

    override fun getPerformanceData(
        athleteId: Int,
        dateRange: LocalDateInterval,
        sportTypes: List<DashboardSportType>,
        ctlConstant: Int,
        ctlStart: Int,
        atlConstant: Int,
        atlStart: Int
    ): Single<MutableList<PerformanceData>> {
        return Single.defer {
            // The four ctl and atl values are plain Ints passed positionally, so swapping, say,
            // ctlConstant 42 with atlConstant 7 would still compile and reach the delegate
            // swapped; keep the order matching the delegate's signature.
            apiService.getPerformanceData(athleteId, dateRange, sportTypes, ctlConstant, ctlStart, atlConstant, atlStart)
        }
    }

    override fun getMetrics(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<Metric>> {
        return Single.defer { apiService.getMetrics(athleteId, dateRange) }
    }

    /**
     * Overloaded on the second parameter: a LocalDateInterval selects the list form above, while
     * an Int metricId selects this single-metric form, so two Int arguments always resolve here.
     */
    override fun getMetrics(athleteId: Int, metricId: Int): Single<Metric> {
        return Single.defer { apiService.getMetrics(athleteId, metricId) }
    }

    override fun updateMetrics(metric: Metric): Single<Metric> {
        return Single.defer { apiService.updateMetrics(metric) }
    }

    override fun addMetrics(metric: Metric): Single<Metric> {
        return Single.defer { apiService.addMetrics(metric) }
    }

    override fun deleteMetrics(athleteId: Int, metricId: Int): Completable {
        return Completable.defer { apiService.deleteMetrics(athleteId, metricId) }
    }

    override fun getAthleteSettings(athleteId: Int): Single<AthleteSettings> {
        return Single.defer { apiService.getAthleteSettings(athleteId) }
    }

    override fun updateAthleteSettings(
        athleteId: Int,
        athleteSettings: AthleteSettings
    ): Completable {
        return Completable.defer { apiService.updateAthleteSettings(athleteId, athleteSettings) }
    }

    override fun getAthleteGroups(coachId: Int): Single<List<AthleteGroup>> {
        return Single.defer { apiService.getAthleteGroups(coachId) }
    }

    override fun getEquipment(athleteId: Int): Single<List<EquipmentItem>> {
        return Single.defer { apiService.getEquipment(athleteId) }
    }

    override fun getPoolLengthSettings(athleteId: Int): Single<PoolLengthSettings> {
        return Single.defer { apiService.getPoolLengthSettings(athleteId) }
    }

    override fun getMyFitnessPalSettings(personId: Int): Single<List<MyFitnessPalSettings>> {
        return Single.defer { apiService.getMyFitnessPalSettings(personId) }
    }

    override fun addMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings> {
        return Single.defer { apiService.addMyFitnessPalSettings(settings) }
    }

    override fun updateMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings> {
        return Single.defer { apiService.updateMyFitnessPalSettings(settings) }
    }

    override fun deleteMyFitnessPalSettings(settings: MyFitnessPalSettings): Completable {
        return Completable.defer { apiService.deleteMyFitnessPalSettings(settings) }
    }

    override fun changePasswordWithSharedKey(
        sharedKey: String,
        password: String
    ): Single<BillingResponse> =
        Single.defer { apiService.changePasswordWithSharedKey(sharedKey, password) }


    override fun sendPushDeviceRegistration(
        personId: Int,
        deviceRegistration: DeviceRegistration
    ): Completable {
        // personId is forwarded separately from deviceRegistration; nothing here links or
        // validates the two.
        return Completable.defer { apiService.sendPushDeviceRegistration(personId, deviceRegistration) }
    }

    override fun getNotifications(daysPrior: Int): Single<NotificationResult> {
        // daysPrior is not range-checked; zero or a negative count reaches the delegate as given.
        return Single.defer { apiService.getNotifications(daysPrior) }
    }

    override fun setLastViewedNotification(notificationId: Long): Completable {
        return Completable.defer { apiService.setLastViewedNotification(notificationId) }
    }

    override fun markNotificationRead(notificationId: Long): Completable {
        return Completable.defer { apiService.markNotificationRead(notificationId) }
    }

    override fun markAllNotificationsRead(): Completable {
        return Completable.defer { apiService.markAllNotificationsRead() }
    }

    override fun addPurchases(purchases: List<Purchase>): Completable {
        return Completable.defer { apiService.addPurchases(purchases) }
    }

    override fun getSearchWorkouts(
        searchPayload: SearchPayload
    ): Single<SearchResult> {
        return Single.defer { apiService.getSearchWorkouts(searchPayload) }
    }

    override fun getHRTrainingZoneCalculation(hrZoneInfo: HRZoneInfo): Single<HeartRateZone> {
        // The zone calculation comes from the delegate; nothing is computed locally from
        // hrZoneInfo.
        return Single.defer { apiService.getHRTrainingZoneCalculation(hrZoneInfo) }
    }

    override fun getPowerTrainingZoneCalculation(powerZoneInfo: PowerZoneInfo): Single<PowerZone> {
        return Single.defer { apiService.getPowerTrainingZoneCalculation(powerZoneInfo) }
    }

    override fun getSpeedTrainingZoneCalculation(speedZoneInfo: SpeedZoneInfo): Single<SpeedZone> {
        return Single.defer { apiService.getSpeedTrainingZoneCalculation(speedZoneInfo) }
    }

    override fun updateHeartRateZones(
        athleteId: Int,
        heartRateZones: List<HeartRateZone>
    ): Completable {
        // The zone list is forwarded whole; an empty list is passed on as an empty list, not
        // skipped.
        return Completable.defer { apiService.updateHeartRateZones(athleteId, heartRateZones) }
    }

    override fun updatePowerZones(
        athleteId: Int,
        powerZones: List<PowerZone>
    ): Completable {
        return Completable.defer { apiService.updatePowerZones(athleteId, powerZones) }
    }

    override fun updateSpeedZones(
        athleteId: Int,
        speedZones: List<SpeedZone>
    ): Completable {
        return Completable.defer { apiService.updateSpeedZones(athleteId, speedZones) }
    }

    override fun getPublicWorkoutData(workoutTag: String): Single<PublicFileViewerData> {
        // Keyed only by workoutTag with no athlete id, unlike the per-athlete workout calls above.
        return Single.defer { apiService.getPublicWorkoutData(workoutTag) }
    }

    override fun getPublicWorkoutStatsForRange(
        workoutTag: String,
        rangeStart: Long,
        rangeEnd: Long
    ): Single<TimeSpanRangeStats> {
        // rangeStart and rangeEnd, like begin and end in getWorkoutStatsForRange, are not
        // validated before forwarding.
        return Single.defer { apiService.getPublicWorkoutStatsForRange(workoutTag, rangeStart, rangeEnd) }
    }

    override fun addNewGoal(athleteId: Int, goal: Goal): Single<Goal> {
        return Single.defer { apiService.addNewGoal(athleteId, goal) }
    }

    override fun addCalendarNote(athleteId: Int, calendarNote: CalendarNote): Single<CalendarNote> {
        return Single.defer { apiService.addCalendarNote(athleteId, calendarNote) }
    }

    override fun deleteCalendarNote(athleteId: Int, calendarNoteId: Long): Completable {
        return Completable.defer { apiService.deleteCalendarNote(athleteId, calendarNoteId) }
    }

    override fun getCalendarNote(athleteId: Int, calendarNoteId: Long): Single<CalendarNote> {
        return Single.defer { apiService.getCalendarNote(athleteId, calendarNoteId) }
    }

    override fun getCalendarNotes(
        athleteId: Int,
        startDate: String,
        endDate: String
    ): Single<List<CalendarNote>> {
        // startDate and endDate are plain Strings passed on unparsed, so their format must match
        // what the delegate expects; getCalendarNotesInDateRange takes a typed interval instead.
        return Single.defer { apiService.getCalendarNotes(athleteId, startDate, endDate) }
    }

    override fun getCalendarNotesInDateRange(
        athleteId: Int,
        dateRange: LocalDateInterval
    ): Single<List<CalendarNote>> {
        return Single.defer { apiService.getCalendarNotesInDateRange(athleteId, dateRange) }
    }

    override fun updateCalendarNote(
        athleteId: Int,
        calendarNoteId: Long,
        calendarNote: CalendarNote
    ): Single<CalendarNote> {
        // calendarNoteId is forwarded separately from calendarNote; no check is made here that the
        // two agree.
        return Single.defer { apiService.updateCalendarNote(athleteId, calendarNoteId, calendarNote) }
    }

    override fun getCalendarNoteComments(
        athleteId: Int,
        noteId: Long
    ): Single<List<CalendarNoteComment>> {
        return Single.defer { apiService.getCalendarNoteComments(athleteId, noteId) }
    }

    override fun putCalendarNoteComment(
        athleteId: Int,
        comment: CalendarNoteComment
    ): Completable {
        return Completable.defer { apiService.putCalendarNoteComment(athleteId, comment) }
    }

    override fun deleteCalendarNoteComment(
        athleteId: Int,
        noteId: Long,
        commentId: Long
    ): Completable {
        // noteId and commentId are both forwarded; nothing here confirms that the comment belongs
        // to the note.
        return Completable.defer { apiService.deleteCalendarNoteComment(athleteId, noteId, commentId) }
    }

    override fun isUsernameAvailable(username: String): Single<Boolean> {
        // The Boolean comes straight from the delegate; this wrapper supplies no fallback value on
        // error.
        return Single.defer { apiService.isUsernameAvailable(username) }
    }

    override fun isEmailAvailableForAccountType(
        email: String,
        accountType: AccountType
    ): Single<Boolean> {
        // email is forwarded exactly as given, with no trimming or case folding here.
        return Single.defer { apiService.isEmailAvailableForAccountType(email, accountType) }
    }

}
