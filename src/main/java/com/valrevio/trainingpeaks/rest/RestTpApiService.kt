/*
 * The TpApiService that talks to the TP REST API through ITPApiObservableServiceV1 and turns the
 * API's DTOs into the app's models. Every request is counted while it runs; one that fails for
 * lack of network waits (AwaitingRetry) until the user retries or discards it, or the network
 * comes back.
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
import com.valrevio.common.models.features.calendarnotes.CalendarNoteCommentPutRequestDto
import com.valrevio.common.models.features.calendarnotes.toModel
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
import com.valrevio.trainingpeaks.athleteevent.model.ATPPriorityType
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLeg
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLegType
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventResult
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventType
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.tpapi.rest.calendar.note.CalendarNoteDto
import com.valrevio.trainingpeaks.dashboard.data.model.FitnessSummary
import com.valrevio.trainingpeaks.dashboard.data.model.NutritionSummary
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceData
import com.valrevio.tpapi.rest.athleteevent.AthleteEventDto
import com.valrevio.tpapi.rest.athleteevent.AthleteEventLegDto
import com.valrevio.tpapi.rest.athleteevent.AthleteEventResultDto
import com.valrevio.tpapi.rest.reporting.NutritionSummaryOptions
import com.valrevio.tpapi.rest.reporting.PerformanceConstants
import com.valrevio.tpapi.rest.reporting.WorkoutSummaryOptions
import com.valrevio.trainingpeaks.dashboard.data.model.TopMeanMaxResult
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummary
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType
import com.valrevio.trainingpeaks.dashboard.settings.model.PeaksSetting
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy
import com.valrevio.tpapi.rest.featureflag.FeatureFlag
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.metrics.model.MetricDetail
import com.valrevio.trainingpeaks.metrics.model.MetricDetailType
import com.valrevio.tpapi.rest.metric.MetricDetailDto
import com.valrevio.tpapi.rest.metric.MetricDto
import com.valrevio.tpapi.rest.nutrition.DailyNutritionDto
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
import org.joda.time.LocalDateTime
import com.valrevio.tpapi.rest.strengthWorkout.SingleStrengthWorkoutDataDto
import retrofit2.Response
import android.net.NetworkInfo
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.tpapi.rest.ITPApiObservableServiceV1
import com.valrevio.tpapi.rest.signup.IsEmailInUseForTypeRequestDto
import com.valrevio.tpapi.rest.user.CalendarDto
import com.valrevio.tpapi.rest.user.ChangePassword
import com.valrevio.tpapi.rest.user.UserUpdateDto
import com.valrevio.tpapi.rest.user.ComplianceType
import com.valrevio.tpapi.rest.user.MetricSettingDto
import com.valrevio.tpapi.rest.workout.CommentCreateOrUpdateDto
import com.valrevio.tpapi.rest.workout.LastPlannedWorkoutRequest
import com.valrevio.tpapi.rest.workout.TssCalculatorDto
import com.valrevio.tpapi.rest.workout.PrivateWorkoutNoteUpload
import com.valrevio.trainingpeaks.rest.converters.toModel
import com.valrevio.trainingpeaks.core.app.NetworkStatus
import com.valrevio.trainingpeaks.core.models.ComplianceDimension
import com.valrevio.trainingpeaks.core.util.datetime.RestDateFormatter
import com.valrevio.trainingpeaks.rest.converters.toApiHeartRateZones
import com.valrevio.trainingpeaks.rest.converters.toApiMfpSettings
import com.valrevio.trainingpeaks.rest.converters.toModelMfpSettings
import com.valrevio.trainingpeaks.rest.converters.toApiHrZoneInfo
import com.valrevio.trainingpeaks.rest.converters.toApiPowerZoneInfo
import com.valrevio.trainingpeaks.rest.converters.toApiPowerZones
import com.valrevio.trainingpeaks.rest.converters.toApiSpeedZoneInfo
import com.valrevio.trainingpeaks.rest.converters.toApiSpeedZones
import com.valrevio.trainingpeaks.rest.converters.toApiWorkout
import com.valrevio.trainingpeaks.rest.converters.toModelAthleteSettings
import com.valrevio.trainingpeaks.rest.converters.toModelEquipmentItem
import com.valrevio.trainingpeaks.rest.converters.toModelHeartRateZone
import com.valrevio.trainingpeaks.rest.converters.toModelPowerZone
import com.valrevio.trainingpeaks.rest.converters.toModelSpeedZone
import com.valrevio.trainingpeaks.rest.converters.toModelTimeSpanRangeStats
import com.valrevio.trainingpeaks.rest.converters.toModelWorkoutDetailData
import com.valrevio.trainingpeaks.rest.converters.toModelUser
import com.valrevio.trainingpeaks.rest.converters.toModelWorkout
import com.valrevio.trainingpeaks.rest.converters.toModelWorkoutComments
import com.valrevio.trainingpeaks.rest.converters.toModelWorkoutDetails
import com.valrevio.trainingpeaks.rest.converters.toModelPersonalRecordWorkoutResult
import com.valrevio.trainingpeaks.rest.converters.toModelSportType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import retrofit2.HttpException

/**
 * Every public method either wraps one call on the api in tracked() or returns an untracked error
 * from unsupported(). The requests map, the requestStatus subject and the retryActions subject are
 * shared by all calls on one instance. Mapping from DTO to model is placed before tracked() in
 * each chain. As a result, a retry repeats both the HTTP call and the conversion, and an exception
 * thrown while converting fails the call at once.
 */
class RestTpApiService(
    private val api: ITPApiObservableServiceV1,
    private val dateFormatter: RestDateFormatter,
    private val networkStatus: NetworkStatus,
    private val logger: Logger
) : TpApiService {

    /** The requests in flight, in the order they started. */
    private val requests = LinkedHashMap<Any, RequestStatus>()

    /**
     * Starts with an empty list and always holds the last snapshot, so a new subscriber at once
     * sees the current set of requests. Each value is a fresh ArrayList copied under the lock. A
     * list already handed out therefore never changes when requests start, wait or finish later.
     */
    private val requestStatus = BehaviorSubject.createDefault<List<RequestStatus>>(emptyList())

    /**
     * A PublishSubject does not replay, so an action sent while no request is awaiting retry is
     * lost. An action sent while several requests wait reaches every one of them, because each
     * waiting request subscribes on its own. One Retry therefore re-runs all of them, and one
     * Discard fails all of them.
     */
    private val retryActions = PublishSubject.create<RetryAction>()

    /**
     * Counts the entries in each snapshot. distinctUntilChanged drops repeats, so a request moving
     * from Running to AwaitingRetry emits nothing new. For example, two requests starting give 0,
     * 1, 2; one of them going to AwaitingRetry gives no value; both finishing gives 1, then 0.
     */
    override fun observeOutstandingRequests(): Observable<Int> =
        requestStatus.map { it.size }.distinctUntilChanged()

    /**
     * Emits the current list at once on subscribe, then one list for every start, state change and
     * finish of any request.
     */
    override fun observeRequestStatus(): Observable<List<RequestStatus>> = requestStatus

    /**
     * Reaches only the requests that are awaiting retry at this moment; when none is waiting, the
     * action has no effect.
     */
    override fun triggerRetryAction(retryAction: RetryAction) {
        retryActions.onNext(retryAction)
    }

    /**
     * A null state removes the entry, and any other state stores a new RequestStatus under the
     * same key. Replacing the value of a key already in a LinkedHashMap keeps its insertion
     * position, so a request that waits and then runs again stays in its original place in the
     * list. The lock covers both the change and the onNext. Concurrent requests on different
     * threads therefore cannot interleave in the map, and the snapshots reach subscribers in the
     * order the changes were made.
     */
    private fun setStatus(request: Any, state: RequestStatus.State?) {
        synchronized(requests) {
            if (state == null) requests.remove(request) else requests[request] = RequestStatus(state)
            requestStatus.onNext(ArrayList(requests.values))
        }
    }

    /**
     * Counts the request while it runs. A network failure (IOException) puts it in AwaitingRetry;
     * Retry, or the network connecting again, runs it again, Discard passes the failure on.
     */
    private fun <T> Single<T>.tracked(): Single<T> = Single.defer {
        // defer runs this block once per subscription, so each subscription gets its own identity
        // key. Subscribing twice to the same returned Single counts as two separate requests.
        val request = Any()
        // The entry is added before the upstream is subscribed, so the count rises before any
        // network work starts.
        setStatus(request, RequestStatus.State.Running)
        // retryWhen is called on the receiver Single, so every item the handler emits resubscribes
        // to the original api call together with any map placed before tracked(). An error emitted
        // by the handler ends the chain with that error.
        retryWhen { errors ->
            errors.flatMap { error ->
                if (error !is IOException) {
                    // Any failure other than an IOException ends the request at once without
                    // waiting. This includes an HttpException for a server reply, or an exception
                    // thrown while converting the response.
                    Flowable.error<RetryAction>(error)
                } else {
                    // Each network failure is logged once, and then the request waits again, so a
                    // request can pass through AwaitingRetry several times.
                    logger.w(error, "Request failed, awaiting retry")
                    // The state is changed before waiting, so observers see the request as
                    // awaiting retry while it is stalled.
                    setStatus(request, RequestStatus.State.AwaitingRetry)
                    // Waits for whichever comes first: an action from triggerRetryAction, or a
                    // network change reporting CONNECTED, which counts as a Retry. firstOrError
                    // takes only that first value and drops the subscription to both sources. Each
                    // failure therefore causes at most one resubscription.
                    retryActions
                        .mergeWith(networkStatus.observeNetworkStateChanges()
                            .filter { it == NetworkInfo.State.CONNECTED }
                            .map { RetryAction.Retry })
                        .firstOrError()
                        .toFlowable()
                        .flatMap { action ->
                            if (action == RetryAction.Retry) {
                                // The entry goes back to Running before Flowable.just makes
                                // retryWhen resubscribe, so observers see the request leave
                                // AwaitingRetry before the call runs again.
                                setStatus(request, RequestStatus.State.Running)
                                Flowable.just(action)
                            } else {
                                // Discard, or any other action that is not Retry, ends the request
                                // with the original IOException rather than a new error. The
                                // caller sees the same failure it would have seen without
                                // tracking.
                                Flowable.error(error)
                            }
                        }
                }
            }
        }.doFinally { setStatus(request, null) }
    }

    /**
     * Converts the Completable into a Single of Unit so that it goes through the same tracking and
     * retry, then drops the Unit again. Completion and errors behave as in the Single version.
     */
    private fun Completable.tracked(): Completable = toSingleDefault(Unit).tracked().ignoreElement()

    /** How far ahead the upcoming events reach. */
    private val UPCOMING_EVENT_YEARS = 1

    /** For a call no API route serves. */
    private fun <T> unsupported(call: String): Single<T> =
        Single.error(UnsupportedOperationException("$call is not supported by the REST API"))

    /**
     * Formats a date for the query parameters of the date-range routes through the injected
     * RestDateFormatter; every range method applies it to both ends.
     */
    private fun LocalDate.rest() = dateFormatter.format(this)

    /** A started workout is dated by its start, a planned one by its day. */
    private fun SingleStrengthWorkoutDataDto.toModel() = StrengthWorkout(id, title, LocalDateTime.parse(startDateTime ?: prescribedDate))

    /**
     * LocalDate.toString gives the ISO form yyyy-MM-dd. Appending a midnight time turns it into a
     * date-time string such as yyyy-MM-ddT00:00:00 for the API.
     */
    private fun CalendarNote.toDto() =
        CalendarNoteDto(id, athleteId, title, description, noteDate.toString() + "T00:00:00", attachments)

    /**
     * take(10) keeps only the yyyy-MM-dd part of an ISO date-time, and a string of ten characters
     * or fewer is parsed as it is. A null title, description or attachment list becomes an empty
     * value.
     */
    private fun CalendarNoteDto.toModel() =
        CalendarNote(id, athleteId, title.orEmpty(), description.orEmpty(), LocalDate.parse(noteDate.take(10)), attachments.orEmpty())

    /**
     * The raw Retrofit Response is returned, so a reply with an HTTP error status arrives as a
     * value rather than an error. Only network failures lead to AwaitingRetry here.
     */
    override fun forgotPassword(usernameOrEmail: String): Single<Response<String>> =
        api.forgotPassword(usernameOrEmail).tracked()

    /**
     * unsupported returns an error without going through tracked(), so it never appears in the
     * request count and never waits for a retry.
     */
    override fun addAthlete(newAthlete: NewAthlete): Single<NewUserResult> = unsupported("addAthlete")

    override fun getNotificationSettings(athleteId: Int): Single<NotificationSettings> =
        api.getNotificationSettings(athleteId).tracked()

    override fun getCoachNotificationSettings(): Single<List<NotificationSettings>> =
        api.getCoachNotificationSettings().tracked()

    /**
     * The path takes the athlete id from the settings object itself, so the id inside the body and
     * the id in the path always match.
     */
    override fun updateNotificationSettings(notificationSettings: NotificationSettings): Completable =
        api.updateNotificationSettings(notificationSettings.athleteId, notificationSettings).tracked()

    override fun updateCoachNotificationSettings(notificationSettings: List<NotificationSettings>): Completable =
        api.updateCoachNotificationSettings(notificationSettings).tracked()

    /**
     * Passes the list of ids through as given; the call completes with no result beyond success or
     * failure.
     */
    override fun deleteWorkoutOrder(athleteId: Int, workoutIds: MutableList<Long>): Completable =
        api.deleteWorkoutOrder(athleteId, workoutIds).tracked()

    /**
     * The upload object and user id are passed through unchanged, and the response DTO is returned
     * as it is.
     */
    override fun updateProfileImage(imageUpload: ProfileImageUpload, userId: Int): Single<ProfileImageUploadResponse> =
        api.updateProfileImage(imageUpload, userId).tracked()

    override fun getWorkoutAttachment(athleteId: Int, workoutId: Long, fileId: Int): Single<AttachmentFileData> =
        api.getWorkoutAttachment(athleteId, workoutId, fileId).tracked()

    override fun uploadFileAttachment(athleteId: Int, workoutId: Long, attachmentFile: AttachmentFileUpload): Completable =
        api.uploadWorkoutAttachment(athleteId, workoutId, attachmentFile).tracked()

    override fun deleteWorkoutAttachment(athleteId: Int, workoutId: Long, fileId: Int): Completable =
        api.deleteWorkoutAttachment(athleteId, workoutId, fileId).tracked()

    /**
     * The workout is recalculated on the server, and its reply is converted to the app's Workout.
     * A retry repeats both the recalculation request and the conversion.
     */
    override fun recalculateWorkout(athleteId: Int, workoutId: Long): Single<Workout> =
        api.recalculateWorkout(athleteId, workoutId).map { it.toModelWorkout() }.tracked()

    /**
     * Only the chosen calculator type is sent, wrapped in a TssCalculatorDto, and the recalculated
     * workout comes back as a model.
     */
    override fun recalculateTss(athleteId: Int, workoutId: Long, tssCalculatorType: TssCalculatorType): Single<Workout> =
        api.recalculateTss(athleteId, workoutId, TssCalculatorDto(tssCalculatorType)).map { it.toModelWorkout() }.tracked()

    override fun getExportFileFormats(athleteId: Int, workoutId: Long): Single<List<String>> =
        api.getExportFileFormats(athleteId, workoutId).tracked()

    /**
     * The raw response body is handed to the caller. OkHttp response bodies hold a connection
     * until closed, so the caller must read or close it, and must check the status code itself.
     */
    override fun getExportFileWithFormat(athleteId: Int, workoutId: Long, format: String): Single<Response<ResponseBody>> =
        api.getExportFileWithFormat(athleteId, workoutId, format).tracked()

    /**
     * Fails at subscribe with UnsupportedOperationException, and no request entry is ever created.
     */
    override fun deletePersonalRecord(personalRecord: PersonalRecord): Single<PersonalRecordWorkoutResult> =
        unsupported("deletePersonalRecord")

    /**
     * The workout's personal records are converted by the shared converter after the reply
     * arrives.
     */
    override fun getPersonalRecordsForWorkout(athleteId: Int, workoutId: Long): Single<PersonalRecordWorkoutResult> =
        api.getPersonalRecordsForWorkout(athleteId, workoutId).map { it.toModelPersonalRecordWorkoutResult() }.tracked()

    override fun getTrophyCasePersonalRecords(athleteId: Int, sportType: SportType, startDate: LocalDate?, endDate: LocalDate?, prType: String): Single<List<PersonalRecord>> =
        unsupported("getTrophyCasePersonalRecords")

    override fun getTrophyCaseConfiguration(athleteId: Int): Single<TrophyCaseConfiguration> =
        unsupported("getTrophyCaseConfiguration")

    /**
     * The ids travel in the request body, wrapped in LastPlannedWorkoutRequest, and the map from
     * athlete id to date is returned as the API gives it.
     */
    override fun getLastPlannedWorkoutForAthletes(athleteIds: MutableList<Int>): Single<Map<Int, LocalDate>> =
        api.getLastPlannedWorkoutForAthletes(LastPlannedWorkoutRequest(athleteIds)).tracked()

    override fun checkApprovalStatus(): Single<ApprovalStatusDto> = api.checkApprovalStatus().tracked()

    /**
     * Each entry is copied into the app's KeyValuePair, keeping the API's order; getTimeZoneList
     * does the same.
     */
    override fun getCountryList(): Single<List<KeyValuePair>> =
        api.getCountryList().map { list -> list.map { KeyValuePair(it.key, it.value) } }.tracked()

    override fun getTimeZoneList(): Single<List<KeyValuePair>> =
        api.getTimeZoneList().map { list -> list.map { KeyValuePair(it.key, it.value) } }.tracked()

    override fun getUser(): Single<User> = api.getUser().map { it.toModelUser() }.tracked()

    override fun checkUpdateVersion(): Single<Boolean> = unsupported("checkUpdateVersion")

    /**
     * Only each flag's name and enabled state are kept. The list is made mutable because the
     * interface returns a MutableList.
     */
    override fun getFeatureFlags(): Single<MutableList<FeatureFlag>> =
        api.getFeatureFlags().map { list -> list.map { FeatureFlag(it.name, it.isEnabled) }.toMutableList() }.tracked()

    /**
     * Only the user id, first and last name and email are sent, so any other change made to the
     * User object does not reach the server through this call.
     */
    override fun updateUser(user: User): Completable =
        api.updateUser(UserUpdateDto(user.userId, user.firstName, user.lastName, user.email)).tracked()

    /**
     * Only the type of each setting goes to the API, in the order of the given list.
     */
    override fun updateMetricSettings(userId: Int, metricSettings: List<MetricSetting>): Completable =
        api.updateMetricSettings(userId, metricSettings.map { MetricSettingDto(it.type) }).tracked()

    /**
     * Every calendar setting is copied field by field into CalendarDto. The compliance order is
     * converted element by element, so its order is kept.
     */
    override fun updateCalendarSettings(userId: Int, calendarSettings: CalendarSettings): Completable =
        api.updateCalendarSettings(userId, with(calendarSettings) {
            CalendarDto(showSummary, showWorkouts, showNutrition, showMetrics, showFitnessFormFatigue,
                showComplianceColoring, orderComplianceBy.map { it.toApi() }, focusEventId, workoutLabelLayout,
                weekSummaryAtpLayout)
        }).tracked()

    /**
     * The when is used as a value, so it must cover every ComplianceType. Adding a constant to
     * that enum stops this file compiling until a mapping for it is added here.
     */
    private fun ComplianceType.toApi() = when (this) {
        ComplianceType.Duration -> ComplianceDimension.DURATION
        ComplianceType.Distance -> ComplianceDimension.DISTANCE
        ComplianceType.TSS -> ComplianceDimension.TSS
    }

    override fun updatePassword(password: String): Completable = api.updatePassword(ChangePassword(password)).tracked()

    override fun updateUserProfile(athleteId: Int, profileSetup: ProfileSetup): Completable =
        api.setupUserProfile(athleteId, profileSetup).tracked()

    /**
     * Both ends of the interval are formatted the same way, and the converted list is made mutable
     * to match the interface.
     */
    override fun getWorkoutsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<Workout>> =
        api.getWorkoutsInDateRange(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list -> list.map { it.toModelWorkout() }.toMutableList() }
            .tracked()

    /**
     * Each entry is converted by the private toModel above: a workout that has a start time is
     * dated by it, otherwise by its prescribed date.
     */
    override fun getStrengthWorkoutsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<List<StrengthWorkout>> =
        api.getStrengthWorkoutsInDateRange(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list -> list.map { it.toModel() } }.tracked()

    override fun getWorkout(athleteId: Int, workoutId: Long): Single<Workout> =
        api.getWorkout(athleteId, workoutId).map { it.toModelWorkout() }.tracked()

    /**
     * The workout's id is widened to Long for the route. The server's reply, not the object passed
     * in, is what the caller receives.
     */
    override fun updateWorkout(workout: Workout): Single<Workout> =
        api.updateWorkout(workout.athleteId, workout.workoutId.toLong(), workout.toApiWorkout())
            .map { it.toModelWorkout() }.tracked()

    override fun addWorkout(workout: Workout): Single<Workout> =
        api.addWorkout(workout.athleteId, workout.toApiWorkout()).map { it.toModelWorkout() }.tracked()

    /**
     * getWorkoutDetailData below also passes workoutId into its converter, since the detail data
     * model is built with that id.
     */
    override fun getWorkoutDetails(athleteId: Int, workoutId: Long): Single<WorkoutDetails> =
        api.getWorkoutDetails(athleteId, workoutId).map { it.toModelWorkoutDetails() }.tracked()

    override fun getWorkoutDetailData(athleteId: Int, workoutId: Long): Single<WorkoutDetailData> =
        api.getWorkoutDetailData(athleteId, workoutId).map { it.toModelWorkoutDetailData(workoutId) }.tracked()

    /**
     * The begin and end values are passed through unchanged. The converted range statistics come
     * from the server's own calculation.
     */
    override fun getWorkoutStatsForRange(athleteId: Int, workoutId: Long, begin: Long, end: Long): Single<TimeSpanRangeStats> =
        api.getWorkoutStatsForRange(athleteId, workoutId, begin, end).map { it.toModelTimeSpanRangeStats() }.tracked()

    override fun deleteWorkout(athleteId: Int, workoutId: Long): Completable = api.deleteWorkout(athleteId, workoutId).tracked()

    /**
     * data!! throws a NullPointerException when the reply has no data. That is not an IOException,
     * so the request fails at once instead of waiting for a retry.
     */
    override fun getStrengthWorkout(workoutId: String): Single<StrengthWorkout> =
        api.getStrengthWorkout(workoutId).map { it.data!!.toModel() }.tracked()

    override fun getWorkoutPairAvailability(athleteId: Int, workoutId: Long): Single<PairAvailability> =
        unsupported("getWorkoutPairAvailability")

    override fun unpairWorkout(athleteId: Int, workoutId: Long): Single<UnpairWorkoutResult> = unsupported("unpairWorkout")

    /**
     * Returns the API's link object for the workout without conversion.
     */
    override fun createTinyUrlForWorkout(athleteId: Int, workoutId: Long): Single<PublicWorkoutLink> =
        api.createTinyUrlForWorkout(athleteId, workoutId).tracked()

    override fun getPrivateWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote> =
        api.getPrivateWorkoutNote(workoutId).map { it.toModel() }.tracked()

    /**
     * Only the note text is uploaded, and the workout id is taken from the note itself for the
     * path.
     */
    override fun updatePrivateWorkoutNote(privateWorkoutNote: PrivateWorkoutNote): Completable =
        api.updatePrivateWorkoutNote(privateWorkoutNote.workoutId, PrivateWorkoutNoteUpload(privateWorkoutNote.note)).tracked()

    override fun getPrivateStrengthWorkoutNote(workoutId: Long): Single<PrivateWorkoutNote> =
        unsupported("getPrivateStrengthWorkoutNote")

    /**
     * Turns the untracked error from unsupported into a Completable that fails the same way.
     */
    override fun updatePrivateStrengthWorkoutNote(privateWorkoutNote: PrivateWorkoutNote): Completable =
        unsupported<Unit>("updatePrivateStrengthWorkoutNote").ignoreElement()

    override fun getWorkoutTypes(): Single<EnumMap<SportType, WorkoutType>> = unsupported("getWorkoutTypes")

    /**
     * The add, delete and update comment calls all return the workout's whole comment list after
     * the change. The caller gets every comment, not only the one affected.
     */
    override fun addWorkoutComment(athleteId: Int, workoutId: Long, newComment: String): Single<MutableList<WorkoutComment>> =
        api.addWorkoutComment(athleteId, workoutId, CommentCreateOrUpdateDto(newComment)).map { it.toModelWorkoutComments() }.tracked()

    override fun deleteWorkoutComment(athleteId: Int, workoutId: Long, commentId: Long): Single<MutableList<WorkoutComment>> =
        api.deleteWorkoutComment(athleteId, workoutId, commentId).map { it.toModelWorkoutComments() }.tracked()

    /**
     * The route takes the comment id as an Int, so the Long is converted before the call.
     */
    override fun updateWorkoutComment(athleteId: Int, workoutId: Long, commentId: Long, comment: String): Single<MutableList<WorkoutComment>> =
        api.updateWorkoutComment(athleteId, workoutId, commentId.toInt(), CommentCreateOrUpdateDto(comment)).map { it.toModelWorkoutComments() }.tracked()

    // The pool length settings model carries no fields yet, so the entry the API sends becomes one
    // such model.

    private fun DailyNutritionDto.toModel() = DailyNutrition(personId, nutritionDate, calories, carbohydrates, fat, protein)

    /** Kinds this app doesn't know read as Other (event) or are dropped (legs, results, priority). */
    private fun AthleteEventDto.toModel() = AthleteEvent(id, personId, eventDate, name, description, comment,
        AthleteEventType.values().firstOrNull { it.name == eventType } ?: AthleteEventType.Other,
        legs.orEmpty().mapNotNull { leg ->
            AthleteEventLegType.values().firstOrNull { it.name == leg.legType }?.let { AthleteEventLeg(it, leg.distance, leg.duration) }
        },
        results.orEmpty().mapNotNull { result ->
            AthleteEventResult.ResultType.values().firstOrNull { it.name == result.resultType }?.let { AthleteEventResult(it, result.place, result.entrants) }
        },
        workouts.orEmpty(), ATPPriorityType.values().firstOrNull { it.name == atpPriority }, atpId, atpWeekId)

    /**
     * The reverse of AthleteEventDto.toModel: kinds travel by their enum name, and a missing
     * priority stays null. An event built from known kinds therefore keeps its kinds through a
     * round trip.
     */
    private fun AthleteEvent.toDto() = AthleteEventDto(id, athleteId, eventDate, name, description, comment, eventType.name,
        atpPriority?.name, atpId, atpWeekId, legs.map { AthleteEventLegDto(it.legType.name, it.distance, it.duration) },
        results.map { AthleteEventResultDto(it.resultType.name, it.place, it.entrants) }, workouts)

    /** Values of a type this app doesn't know are dropped. */
    private fun MetricDto.toModel() = Metric(id, athleteId, timeStamp, details.orEmpty().mapNotNullTo(ArrayList()) { detail ->
        MetricDetailType.values().firstOrNull { it.name == detail.type }?.let { MetricDetail(it, detail.value) }
    })

    /**
     * Each detail's type is sent by its enum name, matching the lookup by name in
     * MetricDto.toModel.
     */
    private fun Metric.toDto() = MetricDto(id, athleteId, timeStamp, details.map { MetricDetailDto(it.type.name, it.value) })

    /**
     * Each day's entry is converted by the private DailyNutritionDto.toModel above.
     */
    override fun getDailyNutritionInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<DailyNutrition>> =
        api.getDailyNutritionInDateRange(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list -> list.map { it.toModel() }.toMutableList() }.tracked()

    /**
     * Events are converted by the private toModel above, so an unknown event type reads as Other,
     * and unknown legs and results are dropped.
     */
    override fun getAthleteEventsInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<AthleteEvent>> =
        api.getAthleteEventsInDateRange(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list -> list.map { it.toModel() }.toMutableList() }.tracked()

    override fun getAthleteEvent(athleteId: Int, eventId: Int): Single<AthleteEvent> =
        api.getAthleteEvent(athleteId, eventId).map { it.toModel() }.tracked()

    /**
     * The result of the call is converted to a model and wrapped in Optional. toSingle with a
     * default turns a reply carrying no focus event into Optional.absent() instead of an error.
     */
    override fun getFocusEvent(athleteId: Int): Single<Optional<AthleteEvent>> =
        api.getFocusEvent(athleteId).map { Optional.of(it.toModel()) }.toSingle(Optional.absent()).tracked()

    /** The events from today on, through the events-in-range route, soonest first. */
    override fun getUpcomingEvents(athleteId: Int): Single<MutableList<AthleteEvent>> =
        api.getAthleteEventsInDateRange(athleteId, LocalDate.now().rest(), LocalDate.now().plusYears(UPCOMING_EVENT_YEARS).rest())
            .map { list -> list.map { it.toModel() }.sortedBy { it.date }.toMutableList() }.tracked()

    /**
     * The reply from the server, converted back through toModel, is what the caller receives;
     * addAthleteEvent below does the same.
     */
    override fun updateAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent> =
        api.updateAthleteEvent(athleteEvent.athleteId, athleteEvent.toDto()).map { it.toModel() }.tracked()

    override fun addAthleteEvent(athleteEvent: AthleteEvent): Single<AthleteEvent> =
        api.addAthleteEvent(athleteEvent.athleteId, athleteEvent.toDto()).map { it.toModel() }.tracked()

    override fun deleteAthleteEvent(athleteId: Int, eventId: Int): Completable = api.deleteAthleteEvent(athleteId, eventId).tracked()

    /**
     * Fails at subscribe without creating a request entry.
     */
    override fun getTopMeanMax(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, peaksSetting: PeaksSetting): Single<TopMeanMaxResult> =
        unsupported("getTopMeanMax")

    /**
     * The grouping and sport types are sent by enum name. A null summary list gives an empty
     * result, and each workoutDay is cut to its first ten characters before parsing as a date.
     */
    override fun getWorkoutSummary(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, groupBy: SummaryGroupBy): Single<WorkoutSummaryResult> =
        api.getWorkoutSummary(athleteId, dateRange.start.rest(), dateRange.end.rest(), WorkoutSummaryOptions(groupBy.name, sportTypes.map { it.name }))
            .map { result ->
                WorkoutSummaryResult(result.workoutSummaries.orEmpty().map {
                    WorkoutSummary(LocalDate.parse(it.workoutDay.take(10)), it.totalTimeActual, it.totalTimePlanned,
                        it.distanceActual, it.distancePlanned, it.tssActual, it.tssPlanned, it.ifActual, it.ifPlanned, it.efActual,
                        it.elevationGainActual, it.elevationGainPlanned, it.elevationLossActual, it.caloriesActual, it.caloriesPlanned,
                        it.energyActual, it.energyPlanned)
                })
            }.tracked()

    override fun getFitnessSummary(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<FitnessSummary>> =
        api.getFitnessSummary(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list ->
                list.map {
                    // Every time, distance and TSS value that the API leaves null becomes 0.0; the
                    // sport type comes from the workout type id through the shared converter.
                    FitnessSummary(it.workoutTypeValueId.toModelSportType(), it.totalTimeActual ?: 0.0, it.totalTimePlanned ?: 0.0,
                        it.distanceActual ?: 0.0, it.distancePlanned ?: 0.0, it.tssActual ?: 0.0, it.tssPlanned ?: 0.0)
                }.toMutableList()
            }.tracked()

    /**
     * Macronutrient amounts the API leaves null become 0, and the date is cut to ten characters
     * before parsing.
     */
    override fun getNutritionSummary(athleteId: Int, dateRange: LocalDateInterval, groupBy: SummaryGroupBy): Single<List<NutritionSummary>> =
        api.getNutritionSummary(athleteId, dateRange.start.rest(), dateRange.end.rest(), NutritionSummaryOptions(groupBy.name))
            .map { list ->
                list.map { NutritionSummary(LocalDate.parse(it.nutritionDate.take(10)), it.carbohydrates ?: 0, it.fat ?: 0, it.protein ?: 0) }
            }.tracked()

    /**
     * The method takes the CTL constants first, but PerformanceConstants takes the ATL pair first,
     * so the arguments are reordered here. Mixing them up would swap the two training-load
     * calculations.
     */
    override fun getPerformanceData(athleteId: Int, dateRange: LocalDateInterval, sportTypes: List<DashboardSportType>, ctlConstant: Int, ctlStart: Int, atlConstant: Int, atlStart: Int): Single<MutableList<PerformanceData>> =
        api.getPerformanceData(athleteId, dateRange.start.rest(), dateRange.end.rest(),
            PerformanceConstants(atlConstant, atlStart, ctlConstant, ctlStart, sportTypes.map { it.name }))
            .map { list ->
                list.map {
                    // TSS and IF values default to 0.0 when null, while ctl, atl and tsb pass
                    // through as the API gives them.
                    PerformanceData(it.workoutDay, it.tssActual ?: 0.0, it.tssPlanned ?: 0.0, it.ctl, it.atl, it.tsb,
                        it.ifActual ?: 0.0, it.ifPlanned ?: 0.0)
                }.toMutableList()
            }.tracked()

    /**
     * The route returns a raw Response, so a non-success status is turned into an HttpException
     * here. Because that is not an IOException, it fails at once rather than waiting for a retry.
     * A successful reply with no body gives an empty list.
     */
    override fun getMetrics(athleteId: Int, dateRange: LocalDateInterval): Single<MutableList<Metric>> =
        api.getMetrics(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                response.body().orEmpty().map { it.toModel() }.toMutableList()
            }.tracked()

    /**
     * This overload fetches one metric by id rather than a date range.
     */
    override fun getMetrics(athleteId: Int, metricId: Int): Single<Metric> =
        api.getMetrics(athleteId, metricId).map { it.toModel() }.tracked()

    /**
     * The metric's own athlete id and id build the path, and the server's reply is returned as a
     * model.
     */
    override fun updateMetrics(metric: Metric): Single<Metric> =
        api.updateMetrics(metric.athleteId, metric.id, metric.toDto()).map { it.toModel() }.tracked()

    override fun addMetrics(metric: Metric): Single<Metric> =
        api.addMetrics(metric.athleteId, metric.toDto()).map { it.toModel() }.tracked()

    override fun deleteMetrics(athleteId: Int, metricId: Int): Completable = api.deleteMetrics(athleteId, metricId).tracked()

    /**
     * The settings are converted by the shared converter; updating them is not supported below.
     */
    override fun getAthleteSettings(athleteId: Int): Single<AthleteSettings> =
        api.getAthleteSettings(athleteId).map { it.toModelAthleteSettings() }.tracked()

    override fun updateAthleteSettings(athleteId: Int, athleteSettings: AthleteSettings): Completable =
        unsupported<Unit>("updateAthleteSettings").ignoreElement()

    /** A coach's athlete groups are the coach's tags. */
    override fun getAthleteGroups(coachId: Int): Single<List<AthleteGroup>> =
        api.getCoachTags(coachId)
            .map { tags -> tags.map { AthleteGroup(it.id, coachId, it.name, it.athleteIds.orEmpty().toMutableList()) } }
            .tracked()

    /**
     * Each item is converted by the shared converter, keeping the API's order.
     */
    override fun getEquipment(athleteId: Int): Single<List<EquipmentItem>> =
        api.getEquipment(athleteId).map { list -> list.map { it.toModelEquipmentItem() } }.tracked()

    override fun getPoolLengthSettings(athleteId: Int): Single<PoolLengthSettings> =
        api.getPoolLengthSettings(athleteId).map { PoolLengthSettings() }.tracked()

    /**
     * The converter turns the API's reply into a list of settings.
     */
    override fun getMyFitnessPalSettings(personId: Int): Single<List<MyFitnessPalSettings>> =
        api.getMyFitnessPalSettings(personId).map { it.toModelMfpSettings() }.tracked()

    override fun addMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings> =
        api.addMyFitnessPalSettings(settings.personId, settings.toApiMfpSettings()).map { it.toModelMfpSettings() }.tracked()

    /**
     * The settings' person id and id build the path, so the object must already carry the id the
     * server gave it.
     */
    override fun updateMyFitnessPalSettings(settings: MyFitnessPalSettings): Single<MyFitnessPalSettings> =
        api.updateMyFitnessPalSettings(settings.personId, settings.id, settings.toApiMfpSettings()).map { it.toModelMfpSettings() }.tracked()

    override fun deleteMyFitnessPalSettings(settings: MyFitnessPalSettings): Completable =
        api.deleteMyFitnessPalSettings(settings.personId, settings.id).tracked()

    /**
     * The shared key and the new password go together in one request, and the API's billing
     * response is returned as it is.
     */
    override fun changePasswordWithSharedKey(sharedKey: String, password: String): Single<BillingResponse> =
        api.changePassword(sharedKey, ChangePassword(password)).tracked()

    override fun sendPushDeviceRegistration(personId: Int, deviceRegistration: DeviceRegistration): Completable =
        api.sendPushDeviceRegistration(personId, deviceRegistration).tracked()

    override fun getNotifications(daysPrior: Int): Single<NotificationResult> =
        api.getNotifications(daysPrior).map { it.toModel() }.tracked()

    /**
     * The route takes an Int id, so the Long is converted before the call; markNotificationRead
     * does the same.
     */
    override fun setLastViewedNotification(notificationId: Long): Completable =
        api.setLastViewedNotification(notificationId.toInt()).tracked()

    override fun markNotificationRead(notificationId: Long): Completable =
        api.markNotificationRead(notificationId.toInt()).tracked()

    override fun markAllNotificationsRead(): Completable = api.markAllNotificationsRead().tracked()

    override fun addPurchases(purchases: List<Purchase>): Completable = api.addPurchases(purchases).tracked()

    override fun getSearchWorkouts(searchPayload: SearchPayload): Single<SearchResult> = api.getSearchWorkouts(searchPayload).tracked()

    /**
     * The input zone info is passed to the converter as well as the reply, so the resulting model
     * is built from both.
     */
    override fun getHRTrainingZoneCalculation(hrZoneInfo: HRZoneInfo): Single<HeartRateZone> =
        api.getHRTrainingZoneCalcData(hrZoneInfo.toApiHrZoneInfo()).map { it.toModelHeartRateZone(hrZoneInfo) }.tracked()

    override fun getPowerTrainingZoneCalculation(powerZoneInfo: PowerZoneInfo): Single<PowerZone> =
        api.getPowerTrainingZoneCalcData(powerZoneInfo.toApiPowerZoneInfo()).map { it.toModelPowerZone() }.tracked()

    override fun getSpeedTrainingZoneCalculation(speedZoneInfo: SpeedZoneInfo): Single<SpeedZone> =
        api.getSpeedTrainingZoneCalcData(speedZoneInfo.toApiSpeedZoneInfo()).map { it.toModelSpeedZone() }.tracked()

    /**
     * The zones are converted to the API form as a whole list and sent in one call; power and
     * speed zones below follow the same pattern.
     */
    override fun updateHeartRateZones(athleteId: Int, heartRateZones: List<HeartRateZone>): Completable =
        api.updateHeartRateZones(athleteId, heartRateZones.toApiHeartRateZones()).tracked()

    override fun updatePowerZones(athleteId: Int, powerZones: List<PowerZone>): Completable =
        api.updatePowerZones(athleteId, powerZones.toApiPowerZones()).tracked()

    override fun updateSpeedZones(athleteId: Int, speedZones: List<SpeedZone>): Completable =
        api.updateSpeedZones(athleteId, speedZones.toApiSpeedZones()).tracked()

    /**
     * Both public workout calls fail at subscribe without creating a request entry.
     */
    override fun getPublicWorkoutData(workoutTag: String): Single<PublicFileViewerData> = unsupported("getPublicWorkoutData")

    override fun getPublicWorkoutStatsForRange(workoutTag: String, rangeStart: Long, rangeEnd: Long): Single<TimeSpanRangeStats> =
        unsupported("getPublicWorkoutStatsForRange")

    override fun addNewGoal(athleteId: Int, goal: Goal): Single<Goal> = api.addNewGoal(athleteId, goal).tracked()

    /**
     * The note's date goes out with a midnight time added, and the created note comes back from
     * the server's reply.
     */
    override fun addCalendarNote(athleteId: Int, calendarNote: CalendarNote): Single<CalendarNote> =
        api.createCalendarNote(athleteId, calendarNote.toDto()).map { it.toModel() }.tracked()

    /**
     * Note ids are Long in the app but Int in these routes, so every note call converts them
     * before calling.
     */
    override fun deleteCalendarNote(athleteId: Int, calendarNoteId: Long): Completable =
        api.deleteCalendarNote(athleteId, calendarNoteId.toInt()).tracked()

    override fun getCalendarNote(athleteId: Int, calendarNoteId: Long): Single<CalendarNote> =
        api.getCalendarNote(athleteId, calendarNoteId.toInt()).map { it.toModel() }.tracked()

    /**
     * Unlike getCalendarNotesInDateRange, this takes dates that are already formatted strings and
     * passes them through unchanged.
     */
    override fun getCalendarNotes(athleteId: Int, startDate: String, endDate: String): Single<List<CalendarNote>> =
        api.getCalendarNotes(athleteId, startDate, endDate).map { list -> list.map { it.toModel() } }.tracked()

    override fun getCalendarNotesInDateRange(athleteId: Int, dateRange: LocalDateInterval): Single<List<CalendarNote>> =
        api.getCalendarNotesInDateRange(athleteId, dateRange.start.rest(), dateRange.end.rest())
            .map { list -> list.map { it.toModel() } }.tracked()

    /**
     * The id in the path comes from calendarNoteId, not from the note's own id field.
     */
    override fun updateCalendarNote(athleteId: Int, calendarNoteId: Long, calendarNote: CalendarNote): Single<CalendarNote> =
        api.updateCalendarNote(athleteId, calendarNoteId.toInt(), calendarNote.toDto()).map { it.toModel() }.tracked()

    /**
     * The athlete id is given to the converter as well as to the route.
     */
    override fun getCalendarNoteComments(athleteId: Int, noteId: Long): Single<List<CalendarNoteComment>> =
        api.getCalendarNoteComments(athleteId, noteId).map { it.toModel(athleteId) }.tracked()

    /** A comment whose stream id is 0 is new: it goes without one. */
    override fun putCalendarNoteComment(athleteId: Int, comment: CalendarNoteComment): Completable =
        api.putCalendarNoteComment(athleteId, comment.calendarNoteId, CalendarNoteCommentPutRequestDto(comment.comment.orEmpty(),
            comment.calendarNoteCommentStreamId.takeIf { it != 0L })).tracked()

    /**
     * The note id and comment id are passed as Long, unlike the note routes above.
     */
    override fun deleteCalendarNoteComment(athleteId: Int, noteId: Long, commentId: Long): Completable =
        api.deleteCalendarNoteComment(athleteId, noteId, commentId).tracked()

    /**
     * The reply's value is returned unchanged as the availability flag.
     */
    override fun isUsernameAvailable(username: String): Single<Boolean> =
        api.isUsernameAvailable(username).map { it.value }.tracked()

    /**
     * The route answers whether the email is in use, so its value is inverted: in use means not
     * available.
     */
    override fun isEmailAvailableForAccountType(email: String, accountType: AccountType): Single<Boolean> =
        api.isEmailInUse(IsEmailInUseForTypeRequestDto(email, accountType.name)).map { !it.value }.tracked()
}
