package com.valrevio.tpapi.rest

import com.valrevio.tpapi.rest.mfp.MyFitnessPalSettingsDto
import com.valrevio.trainingpeaks.core.util.billing.Purchase
import com.valrevio.tpapi.rest.athleteevent.AthleteEventDto
import com.valrevio.tpapi.rest.calendar.note.CalendarNoteDto
import com.valrevio.common.models.features.calendarnotes.CalendarNoteCommentDto
import com.valrevio.common.models.features.calendarnotes.CalendarNoteCommentPutRequestDto
import com.valrevio.tpapi.rest.coaches.CoachTag
import com.valrevio.tpapi.rest.config.KeyValuePairDto
import com.valrevio.tpapi.rest.equipment.EquipmentItemDto
import com.valrevio.tpapi.rest.equipment.PoolLengthSettingsDto
import com.valrevio.tpapi.rest.featureflag.FeatureFlagDto
import com.valrevio.tpapi.rest.goals.Goal
import com.valrevio.tpapi.rest.metric.MetricDto
import com.valrevio.tpapi.rest.metric.MetricV4Dto
import com.valrevio.tpapi.rest.notification.NotificationResultDto
import com.valrevio.tpapi.rest.notifications.NotificationSettings
import com.valrevio.tpapi.rest.nutrition.DailyNutritionDto
import com.valrevio.tpapi.rest.profile.ProfileImageUpload
import com.valrevio.tpapi.rest.profile.ProfileImageUploadResponse
import com.valrevio.tpapi.rest.prs.PersonalRecordAthleteConfiguration
import com.valrevio.tpapi.rest.prs.PersonalRecordClassification
import com.valrevio.tpapi.rest.prs.PersonalRecordDto
import com.valrevio.tpapi.rest.prs.PersonalRecordWorkoutResultDto
import com.valrevio.tpapi.rest.push.DeviceRegistration
import com.valrevio.tpapi.rest.reporting.FitnessSummaryDto
import com.valrevio.tpapi.rest.reporting.NutritionSummaryDto
import com.valrevio.tpapi.rest.reporting.NutritionSummaryOptions
import com.valrevio.tpapi.rest.reporting.PerformanceConstants
import com.valrevio.tpapi.rest.reporting.PerformanceDataDto
import com.valrevio.tpapi.rest.reporting.TopMeanMaxOptions
import com.valrevio.tpapi.rest.reporting.TopMeanMaxResultDto
import com.valrevio.tpapi.rest.reporting.WorkoutSummaryOptions
import com.valrevio.tpapi.rest.reporting.WorkoutSummaryResultDto
import com.valrevio.tpapi.rest.search.SearchPayload
import com.valrevio.tpapi.rest.search.SearchResult
import com.valrevio.tpapi.rest.signup.ApprovalStatusDto
import com.valrevio.tpapi.rest.strengthWorkout.SingleStrengthWorkoutDataDto
import com.valrevio.tpapi.rest.strengthWorkout.SingleStrengthWorkoutDto
import com.valrevio.tpapi.rest.signup.BillingResponse
import com.valrevio.tpapi.rest.signup.IsEmailInUseForTypeRequestDto
import com.valrevio.tpapi.rest.signup.IsEmailInUseForTypeResponseDto
import com.valrevio.tpapi.rest.signup.IsUsernameAvailableResponseDto
import com.valrevio.tpapi.rest.signup.NewAthleteDto
import com.valrevio.tpapi.rest.signup.NewUserResult
import com.valrevio.tpapi.rest.signup.ProfileSetup
import com.valrevio.tpapi.rest.user.AthleteSettingsDto
import com.valrevio.tpapi.rest.user.AthleteSettingsUpdateDto
import com.valrevio.tpapi.rest.user.CalendarDto
import com.valrevio.tpapi.rest.user.ChangePassword
import com.valrevio.tpapi.rest.user.HeartRateZoneDto
import com.valrevio.tpapi.rest.user.MetricSettingDto
import com.valrevio.tpapi.rest.user.PowerZoneDto
import com.valrevio.tpapi.rest.user.SpeedZoneDto
import com.valrevio.tpapi.rest.user.UserUpdateDto
import com.valrevio.tpapi.rest.user.UserWrapper
import com.valrevio.tpapi.rest.workout.CommentCreateOrUpdateDto
import com.valrevio.tpapi.rest.workout.LastPlannedWorkoutRequest
import com.valrevio.tpapi.rest.workout.PairAvailabilityDto
import com.valrevio.tpapi.rest.workout.PublicWorkoutLink
import com.valrevio.tpapi.rest.workout.TssCalculatorDto
import com.valrevio.tpapi.rest.workout.UnpairWorkoutResultDto
import com.valrevio.tpapi.rest.workout.WorkoutCommentDto
import com.valrevio.tpapi.rest.workout.WorkoutDto
import com.valrevio.tpapi.rest.workout.WorkoutSaveDto
import com.valrevio.tpapi.rest.workout.detaildata.TimeSpanRangeStatsDto
import com.valrevio.tpapi.rest.workout.detaildata.WorkoutDetailDataDto
import com.valrevio.tpapi.rest.workout.details.AttachmentFileData
import com.valrevio.tpapi.rest.workout.details.AttachmentFileUpload
import com.valrevio.tpapi.rest.workout.details.WorkoutDetailsDto
import com.valrevio.tpapi.rest.zone.HrZoneInfoDto
import com.valrevio.tpapi.rest.zone.PowerZoneInfoDto
import com.valrevio.tpapi.rest.zone.SpeedZoneInfoDto
import com.valrevio.tpapi.rest.zone.TrainingZoneCalcDataDto

import io.reactivex.Completable
import com.valrevio.tpapi.rest.workout.PrivateWorkoutNoteDto
import com.valrevio.tpapi.rest.workout.PrivateWorkoutNoteUpload
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.LocalDate

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TP API version 1 service
 */
interface ITPApiObservableServiceV1 {

    /**
     * Add a new athlete (only used by Coaches and Partners).
     * @param athlete A newly created athlete
     * * @return A reference to the newly created user.
     */
    @POST("/signup/v1/athlete")
    fun addAthlete(@Body athlete: NewAthleteDto): Single<NewUserResult>

    /**
     * Adds a new athlete's event to plan/log
     * @param athleteId
     * @param athleteEvent
     * * @return The saved AthleteEventDto
     */
    @POST("/fitness/v6/athletes/{personId}/event")
    fun addAthleteEvent(@Path("personId") athleteId: Int, @Body athleteEvent: AthleteEventDto): Single<AthleteEventDto>

    /**
     * Create a new timed metric.
     * @param athleteId
     * @param metric
     * @return A MetricDto, which includes the ID of the newly created timed metric.
     */
    @POST("/metrics/v1/athletes/{athleteId}/timedmetrics")
    fun addMetrics(@Path("athleteId") athleteId: Int, @Body metric: MetricDto): Single<MetricDto>

    /**
     * Add new goal (will only be associated with the current account)
     * @param athleteId
     * @param goal
     * * @return The new goal from the backend
     */
    @POST("/fitness/v1/athletes/{athleteId}/goals")
    fun addNewGoal(@Path("athleteId") athleteId: Int, @Body goal: Goal): Single<Goal>

    /**
     * Add a new workout
     * @param athleteId
     * @param workout
     *
     * @return A WorkoutDto representing the newly created workout
     */
    @POST("/fitness/v6/athletes/{athleteId}/workouts")
    fun addWorkout(@Path("athleteId") athleteId: Int, @Body workout: WorkoutSaveDto): Single<WorkoutDto>

    /**
     * Add a workout comment.
     * @param athleteId ID of the athlete on whose workout the comment is added
     * @param workoutId ID of the workout the comment is added to
     * @param newComment The comment to add
     *
     * @return A list of the comments associated with that workout.
     */
    @POST("/fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments")
    fun addWorkoutComment(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                          @Body newComment: CommentCreateOrUpdateDto): Single<List<WorkoutCommentDto>>

    /**
     * Change a user's password.
     * @param sharedKey The shared key required to pick up username and owner id
     * @param password A wrapper for the new password
     * @return a jsend response that looks like:
     * * { "status"="success"}
     * or:
     * {
     *   status: "error",
     *   message: "<error message>"
     * }
     */
    @PUT("/signup/v1/password/{sharedKey}")
    fun changePassword(@Path("sharedKey") sharedKey: String, @Body password: ChangePassword):
            Single<BillingResponse>

    /**
     * Check if the current user's account requires approval.
     * @return An ApprovalStatusDto reference containing result and message fields.
     * */
    @GET("/fitness/v1/parentalconsent/approval-status")
    fun checkApprovalStatus(): Single<ApprovalStatusDto>

    /**
     * Creates a new calendar note
     * @param athleteId
     * @param calendarNote
     * * @return CalendarNoteDto
     */
    @POST("/fitness/v1/athletes/{athleteId}/calendarNote/")
    fun createCalendarNote(@Path("athleteId") athleteId: Int,
                           @Body calendarNote: CalendarNoteDto):
            Single<CalendarNoteDto>

    /**
     * Create a TinyUrl to a public version of the workout.
     * @param athleteId The workout athlete's ID.
     * @param workoutId The workout's ID.
     * @return A reference to an object containing a URL string.
     */
    @POST("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/shorturl")
    fun createTinyUrlForWorkout(@Path("athleteId") athleteId: Int,
                                @Path("workoutId") workoutId: Long):
            Single<PublicWorkoutLink>


    /**
     * Deletes an athlete's event
     * @param athleteId
     * @param eventId
     * * @return Completable
     */
    @DELETE("/fitness/v6/athletes/{personId}/event/{eventId}")
    fun deleteAthleteEvent(@Path("personId") athleteId: Int, @Path("eventId") eventId: Int): Completable

    /**
     * Deletes a calendar note
     * @param athleteId
     * @param calendarNoteId
     * * @return Completable
     */
    @DELETE("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}")
    fun deleteCalendarNote(@Path("athleteId") athleteId: Int, @Path("calendarNoteId") calendarNoteId: Int):
            Completable

    /**
     * Deletes a timed metric.
     * @param athleteId ID of the athlete who is deleting the timed metric.
     * @param metricId ID of the timed metric to be deleted.
     */
    @DELETE("/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}")
    fun deleteMetrics(@Path("athleteId") athleteId: Int, @Path("metricId") metricId: Int): Completable


    /**
     * Invalidates the given personal record classifications for a workout.
     * @param athleteId ID of the athlete who owns the workout.
     * @param workoutId ID of the workout whose personal records are invalidated.
     * @param classifications The personal record classifications to invalidate.
     * @return The remaining personal records for the workout.
     */
    @POST("/personalrecord/v2/athletes/{athleteId}/workouts/{workoutId}/invalidate")
    fun deletePersonalRecord(@Path("athleteId") athleteId: Int,
                             @Path("workoutId") workoutId: Long,
                             @Body classifications: List<PersonalRecordClassification>):
            Single<PersonalRecordWorkoutResultDto>

    /**
     * Delete a workout.
     * @param athleteId The ID of the athlete who is deleting the workout.
     * @param workoutId The ID of the workout to delete.
     */
    @DELETE("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}")
    fun deleteWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long): Completable

    /**
     * Delete an attachment from workout details.  This is a hard delete on the server.
     * @param athleteId The ID of the athlete who is deleting the attachment
     * @param workoutId The ID of the workout the attachment belongs to
     * @param fileId The ID of the details file that is attached to a given workout
     */
    @DELETE("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/attachments/{fileId}")
    fun deleteWorkoutAttachment(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                                @Path("fileId") fileId: Int): Completable

    /**
     * Deletes a workout comment.
     * @param athleteId ID of the athlete making the request.
     * @param workoutId ID of the workout containing the comment to be deleted.
     * @param commentId ID of the comment to be deleted.
     * @return A list of the remaining comments associated with the workout in question.
     */
    @DELETE("/fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments/{commentId}")
    fun deleteWorkoutComment(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                             @Path("commentId") commentId: Long):
            Single<List<WorkoutCommentDto>>

    /**
     * Delete workouts by their IDs.
     * @param athleteId
     * @param workoutIds
     * * @return Completable
     */
    @POST("/fitness/v6/athletes/{athleteId}/workouts/order/delete")
    fun deleteWorkoutOrder(@Path("athleteId") athleteId: Int, @Body workoutIds: List<Long>): Completable

    /**
     * Initiates a forgot password operation
     * @param usernameOrEmail
     * * @return The raw response of the request
     */
    @POST("/signup/v1/forgotpassword")
    fun forgotPassword(@Body usernameOrEmail: String): Single<Response<String>>

    /**
     * Retrieves a single athlete event
     * @param athleteId
     * @param eventId
     * * @return AthleteEventDto
     */
    @GET("/fitness/v6/athletes/{athleteId}/event/{eventId}")
    fun getAthleteEvent(@Path("athleteId") athleteId: Int, @Path("eventId") eventId: Int): Single<AthleteEventDto>

    /**
     * Gets all the athlete's events within a date range
     * @param athleteId
     * @param startDate
     * @param endDate
     * * @return List<AthleteEventDto>
     */
    @GET("/fitness/v6/athletes/{athleteId}/events/{startDate}/{endDate}")
    fun getAthleteEventsInDateRange(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                                    @Path("endDate") endDate: String):
            Single<List<AthleteEventDto>>

    /**
     * Get the current athlete's settings.
     *
     * @param athleteId The ID of the athlete whose settings will be retrieved.
     * @return An AthleteSettingsDto object
     */
    @GET("/fitness/v1/athletes/{athleteId}/settings")
    fun getAthleteSettings(@Path("athleteId") athleteId: Int): Single<AthleteSettingsDto>

    /**
     * Retrieves a single calendar note
     * @param athleteId
     * @param calendarNoteId
     * * @return CalendarNoteDto
     */
    @GET("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}")
    fun getCalendarNote(@Path("athleteId") athleteId: Int, @Path("calendarNoteId") calendarNoteId: Int): Single<CalendarNoteDto>

    /**
     * Returns the calendar notes for the date range.
     * @param athleteId
     * @param startDate
     * @param endDate
     * * @return List<CalendarNoteDto>
     */
    @GET("/fitness/v1/athletes/{athleteId}/calendarNote/{startDate}/{endDate}")
    fun getCalendarNotes(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                         @Path("endDate") endDate: String): Single<List<CalendarNoteDto>>

    /**
     * Gets calendar notes
     * @param athleteId
     * @param startDate
     * @param endDate
     * @return List<CalendarNoteDto>
     */
    @GET("/fitness/v1/athletes/{athleteId}/calendarNote/{startDate}/{endDate}")
    fun getCalendarNotesInDateRange(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                                    @Path("endDate") endDate: String): Single<List<CalendarNoteDto>>

    /**
     * Retrieve a coach's notification settings
     * @return A list of notification settings
     */
    @GET("/notification/v1/coachsettings")
    fun getCoachNotificationSettings(): Single<List<NotificationSettings>>

    /**
     * Get all coaching tags for a given user
     * @param userId User id that the tags are for (coach)
     * @return List of coach tags for a given a user
     */
    @GET("/coaches/v1/coaches/{coachId}/tags")
    fun getCoachTags(@Path("coachId") userId: Int): Single<List<CoachTag>>

    /**
     * Returns a list of Countries
     * @return List of countries
     */
    @GET("/sysinfo/v1/countrycodeswithlabels")
    fun getCountryList(): Single<List<KeyValuePairDto>>

    /**
     * Gets all the athlete's nutrition entries within a date range
     * @param athleteId
     * @param startDate
     * @param endDate
     * * @return List<DailyNutritionDto>
     */
    @GET("/fitness/v1/athletes/{athleteId}/nutrition/{startDate}/{endDate}")
    fun getDailyNutritionInDateRange(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                                     @Path("endDate") endDate: String): Single<List<DailyNutritionDto>>

    /**
     * Retrieve equipment listed by an athlete.
     * @param athleteId The athlete whose equipment you want.
     * @return An array of equipment information.
     */
    @GET("/fitness/v1/athletes/{athleteId}/equipment")
    fun getEquipment(@Path("athleteId") athleteId: Int): Single<List<EquipmentItemDto>>

    /**
     * Returns the export format for the workout
     * @param athleteId
     * @param workoutId
     *
     * @return A string array
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/downloadformats")
    fun getExportFileFormats(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<List<String>>

    /**
     * Returns the specific format for a workout
     * @param athleteId
     * @param workoutId
     * @param format
     *
     * @return The raw response containing the exported file
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/fordevice/{format}")
    fun getExportFileWithFormat(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                                @Path("format") format: String): Single<Response<ResponseBody>>

    /**
     * Retrieve feature flags for the current user.
     * @return An array of FeatureFlagDtos.
     */
    @GET("/users/v1/featureflags")
    fun getFeatureFlags(): Single<List<FeatureFlagDto>>

    /**
     * Get an array of fitness summary information.
     *
     * @param athleteId The ID of the athlete whose fitness summary information you want.
     * @param startDate The first day you want information for.
     * @param endDate The last day you want information for.
     * @return An array of fitness summary information.
     */
    @GET("/fitness/v1/athletes/{athleteId}/reporting/fitnesssummary/{startDate}/{endDate}")
    fun getFitnessSummary(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                          @Path("endDate") endDate: String): Single<List<FitnessSummaryDto>>

    /**
     * Returns the focus event if there is one.
     * @param athleteId
     *
     * @return AthleteEventDto
     */
    @GET("/fitness/v6/athletes/{athleteId}/events/focusevent")
    fun getFocusEvent(@Path("athleteId") athleteId: Int): Maybe<AthleteEventDto>

    /**
     * Retrieves calculated heart rate training zone data
     * @param hrZoneInfo
     *
     * @return TrainingZoneCalcDataDto
     */
    @POST("/zonescalculator/v1/heartrate")
    fun getHRTrainingZoneCalcData(@Body hrZoneInfo: HrZoneInfoDto): Single<TrainingZoneCalcDataDto>

    /**
     * Get the last planned workout date for each athlete in a list.
     * @param lastPlannedWorkoutRequest
     *
     * @return A map whose key is the ID of an athlete and whose value is the date of that athlete's last
     * * planned workout.
     */
    @POST("/fitness/v1/search/workouts/lastplannedworkout")
    fun getLastPlannedWorkoutForAthletes(@Body lastPlannedWorkoutRequest: LastPlannedWorkoutRequest):
            Single<Map<Int, LocalDate>>

    /**
     * Retrieve details about a timed metric.
     * @param athleteId ID of the athlete whose timed metric will be retrieved
     * @param metricId ID of the metric to retrieve
     * @return Details about the timed metric
     */
    @GET("/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}")
    fun getMetrics(@Path("athleteId") athleteId: Int, @Path("metricId") metricId: Int): Single<MetricDto>

    /**
     * Retrieve details about all timed metrics within the given date region.
     * @param athleteId ID of the athlete who is retrieving the timed metrics
     * @param startDate The earliest date of the timed metrics to retrieve
     * @param endDate The latest date of the timed metrics to retrieve
     * @return An array of details of the timed metrics in the given date region
     */
    @GET("/metrics/v2/athletes/{athleteId}/timedmetrics/{startDate}/{endDate}")
    fun getMetrics(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                   @Path("endDate") endDate: String):
            Single<Response<List<MetricDto>>>

    /**
     * Retrieve details about all timed metrics within the given date region using a v4 MetricDto.
     * @param athleteId ID of the athlete who is retrieving the timed metrics
     * @param startDate The earliest date of the timed metrics to retrieve
     * @param endDate The latest date of the timed metrics to retrieve
     * @return An array of details of the timed metrics in the given date region
     */
    @GET("/metrics/v4/athletes/{athleteId}/timedmetrics/{startDate}/{endDate}")
    fun getMetricsV4(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                     @Path("endDate") endDate: String):
            Single<Response<List<MetricV4Dto>>>

    /**
     * Retrieve notification settings
     * @param athleteId ID of the athlete whose notification settings you desire
     * @return The athlete's notification settings
     */
    @GET("/notification/v1/athletes/{athleteId}/settings")
    fun getNotificationSettings(@Path("athleteId") athleteId: Int): Single<NotificationSettings>

    /**
     * Retrieve notifications
     * @param daysPrior How many days from now you want notifications for
     * @return An object containing an array of notifications
     */
    @GET("/notification/v2/notifications/{daysPrior}")
    fun getNotifications(@Path("daysPrior") daysPrior: Int): Single<NotificationResultDto>

    /**
     * Get an array of nutrition summary information.
     * @param athleteId The ID of the athlete whose nutrition summary information you want.
     * @param startDate The first day you want information for.
     * @param endDate The last day you want information for.
     * @param options Options that determine what information is returned.
     * @return An array of nutrition summary information.
     */
    @POST("/fitness/v1/athletes/{athleteId}/reporting/nutrition/{startDate}/{endDate}")
    fun getNutritionSummary(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                            @Path("endDate") endDate: String, @Body options: NutritionSummaryOptions):
            Single<List<NutritionSummaryDto>>

    /**
     * Get an array of PerformanceDataDto structs, which contain an athlete's fitness, form, and fatigue for each date
     * in a range.
     * @param athleteId The ID of the Athlete whose fitness, form, and fatigue you want.
     * @param startDate The first date you want data for.
     * @param endDate The last date you want data for.
     * @param performanceConstants Values to be used in calculating the athlete's fitness, form, and fatigue.
     * @return An array of dates and the accompanying fitness, form, and fatigue for each.
     */
    @POST("/fitness/v1/athletes/{athleteId}/reporting/performancedata/{startDate}/{endDate}")
    fun getPerformanceData(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                           @Path("endDate") endDate: String, @Body performanceConstants: PerformanceConstants):
            Single<List<PerformanceDataDto>>

    /**
     * Retrieve the personal records of an athlete's workout.
     * @param athleteId ID of the athlete who is retrieving the personal records.
     * @param workoutId ID of the workout for which personal records are being retrieved.
     * @return The personal records of the workout.
     */
    @GET("/personalrecord/v2/athletes/{athleteId}/workouts/{workoutId}")
    fun getPersonalRecordsForWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<PersonalRecordWorkoutResultDto>

    /**
     * Retrieve an athlete's pool length settings.
     *
     * @param athleteId The ID of the athlete whose pool length settings will be retrieved.
     * @return A PoolLengthSettingsDto object
     */
    @GET("/fitness/v1/athletes/{athleteId}/poollengthsettings")
    fun getPoolLengthSettings(@Path("athleteId") athleteId: Int): Single<PoolLengthSettingsDto>

    @GET("/fitness/v1/athletes/{personId}/myfitnesspal")
    fun getMyFitnessPalSettings(@Path("personId") personId: Int): Single<List<MyFitnessPalSettingsDto>>

    @POST("/fitness/v1/athletes/{personId}/myfitnesspal")
    fun addMyFitnessPalSettings(@Path("personId") personId: Int, @Body settings: MyFitnessPalSettingsDto): Single<MyFitnessPalSettingsDto>

    @PUT("/fitness/v1/athletes/{personId}/myfitnesspal/{id}")
    fun updateMyFitnessPalSettings(@Path("personId") personId: Int, @Path("id") id: Int, @Body settings: MyFitnessPalSettingsDto): Single<MyFitnessPalSettingsDto>

    @DELETE("/fitness/v1/athletes/{personId}/myfitnesspal/{id}")
    fun deleteMyFitnessPalSettings(@Path("personId") personId: Int, @Path("id") id: Int): Completable

    /**
     * Retrieves calculated training zone data
     * @param powerZoneInfo
     * * @return TrainingZoneCalcDataDto
     */
    @POST("/zonescalculator/v1/power")
    fun getPowerTrainingZoneCalcData(@Body powerZoneInfo: PowerZoneInfoDto): Single<TrainingZoneCalcDataDto>

    /**
     * Retrieve an array of workouts and workout-like events which match the search parameters specified by the API client.
     * @see SearchPayload
     *
     * @param searchPayload A SearchPayload structure describing the parameters for which the method will search.
     * @return The search results as a SearchResult structure.
     */
    @POST("/fitness/v2/search/workouts")
    fun getSearchWorkouts(@Body searchPayload: SearchPayload): Single<SearchResult>

    /**
     * Retrieves calculated training zone data
     * @param speedZoneInfo
     * * @return TrainingZoneCalcDataDto
     */
    @POST("/zonescalculator/v1/speed")
    fun getSpeedTrainingZoneCalcData(@Body speedZoneInfo: SpeedZoneInfoDto): Single<TrainingZoneCalcDataDto>

    /**
     * Returns a list of time zones
     * @return List of Timezones
     */
    @GET("/sysinfo/v1/timezoneswithlabels")
    fun getTimeZoneList(): Single<List<KeyValuePairDto>>

    /**
     * Get a top mean max bucket.
     *
     * WARNING: For distance buckets, if you want to know peak efforts over a single workout, startDate and endDate
     * (in options) must be set to the date of that workout. Rolling average across multiple days is significant,
     * be very careful about features you expose.
     *
     * @param athleteId ID of the person whose top mean max data you want. The authenticated user needs permission to read this person's data.
     * @param startDate Start date of query (yyyy-MM-dd)
     * @param endDate End date of query (yyyy-MM-dd)
     * @param options Options for the query
     * @return The top mean max information requested
     */
    @POST("/fitness/v1/athletes/{athleteId}/reporting/topmeanmax/{startDate}/{endDate}")
    fun getTopMeanMax(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                      @Path("endDate") endDate: String, @Body options: TopMeanMaxOptions): Single<TopMeanMaxResultDto>

    /**
     * Retrieve an athlete's personal record configuration.
     * @param athleteId ID of the athlete who is retrieving the configuration
     * @return The athlete's personal record configuration
     */
    @GET("/personalrecord/v2/athletes/{athleteId}/config")
    fun getTrophyCaseConfiguration(@Path("athleteId") athleteId: Int): Single<PersonalRecordAthleteConfiguration>

    /**
     * Retrieve an array of personal records for an athlete.
     * @param athleteId
     * @param sportType
     * @param startDate
     * @param endDate
     * @param prType
     * @return The list of personal records
     */
    @GET("/personalrecord/v2/athletes/{athleteId}/{sportType}")
    fun getTrophyCasePersonalRecords(@Path("athleteId") athleteId: Int, @Path(
            "sportType") sportType: String,
                                     @Query("startDate") startDate: String?,
                @Query("endDate") endDate: String?,
                @Query("prType") prType: String?): Single<List<PersonalRecordDto>>

    /**
     * Retrieve the current user (self).
     * @return A session user object.
     */
    @GET("/users/v3/user")
    fun getUser(): Single<UserWrapper>

    /**
     * Retrieve details about a workout.
     * @param athleteId ID of the athlete who is retrieving the details
     * @param workoutId ID of the workout whose details will be retrieved
     * @return A WorkoutDto object containing details about the workout
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}")
    fun getWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long): Single<WorkoutDto>

    /**
     * Retrieve an attachment file from workout details
     * @param athleteId ID of the athlete who is doing the download
     * @param workoutId ID of the workout that the file is attached to
     * @param fileId Details File ID
     * @return Base64-encoded file data and filename
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/attachments/{fileId}")
    fun getWorkoutAttachment(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                             @Path("fileId") fileId: Int): Single<AttachmentFileData>

    /**
     * Retrieve a workout's detail.
     * @param athleteId ID of the athlete who is retrieving the data
     * @param workoutId ID of the workout whose detail will be retrieved
     * @return The detail from the workout
     */
    @GET("/fitness/v1/athletes/{athleteId}/workouts/{workoutId}/detaildata")
    fun getWorkoutDetailData(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<WorkoutDetailDataDto>

    /**
     * The signed-in user's private note on a workout.
     * @param workoutId ID of the workout
     */
    @GET("/fitness/v1/workouts/{workoutId}/privatenote")
    fun getPrivateWorkoutNote(@Path("workoutId") workoutId: Long): Single<PrivateWorkoutNoteDto>

    /**
     * Write the signed-in user's private note on a workout (created if there is none).
     * @param workoutId ID of the workout
     * @param note The note's text
     */
    @PUT("/fitness/v1/workouts/{workoutId}/privatenote")
    fun updatePrivateWorkoutNote(@Path("workoutId") workoutId: Long, @Body note: PrivateWorkoutNoteUpload): Completable

    /**
     * Retrieve details about a workout's timed data.
     * @param athleteId ID of the athlete who is retrieving the details
     * @param workoutId ID of the workout whose timed data details will be retrieved
     * @return A WorkoutDetailsDto object containing information about the workout's timed data.
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/details")
    fun getWorkoutDetails(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<WorkoutDetailsDto>

    /**
     * Returns if the workout associated with the provided ID is available to be paired/unpaired
     * @param athleteId
     * @param workoutId
     *
     * @return PairAvailabilityDto
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/pairAvailability")
    fun getWorkoutPairAvailability(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<PairAvailabilityDto>

    /**
     * Retrieve computed stats for a range within a workout
     * @param athleteId The id of the athlete
     * @param workoutId The id of the workout
     * @param rangeStart The start of the range
     * @param rangeEnd The end of the range
     *
     * @return A [TimeSpanRangeStatsDto] object
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/stats/{rangeStart}/{rangeEnd}")
    fun getWorkoutStatsForRange(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                                @Path("rangeStart") rangeStart: Long,
                                @Path("rangeEnd") rangeEnd: Long): Single<TimeSpanRangeStatsDto>

    /**
     * Get an athlete's workout summary information.
     * @param athleteId The ID of the athlete whose information you want.
     * @param startDate The first day you want information for.
     * @param endDate The last day you want information for.
     * @param options A structure containing options that control what information is retrieved.
     * @return A structure containing the requested information.
     */
    @POST("/fitness/v1/athletes/{athleteId}/reporting/workoutsummary/{startDate}/{endDate}")
    fun getWorkoutSummary(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                          @Path("endDate") endDate: String, @Body options: WorkoutSummaryOptions):
            Single<WorkoutSummaryResultDto>

    /**
     * Retrieve an athlete's workouts.
     *
     * @param athleteId The ID of the athlete whose workouts will be retrieved
     * @param startDate Start date of query (yyyy-MM-dd)
     * @param endDate End date of query (yyyy-MM-dd)
     * @return An array of workouts and workout-like events matching the query
     */
    @GET("/fitness/v6/athletes/{athleteId}/workouts/{startDate}/{endDate}")
    fun getWorkoutsInDateRange(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                               @Path("endDate") endDate: String):
            Single<List<WorkoutDto>>

    /** An athlete's strength workouts planned or done from startDate to endDate (yyyy-MM-dd). */
    @GET("/fitness/v1/athletes/{athleteId}/strengthworkouts/{startDate}/{endDate}")
    fun getStrengthWorkoutsInDateRange(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                                       @Path("endDate") endDate: String): Single<List<SingleStrengthWorkoutDataDto>>

    /** One strength workout by its id. */
    @GET("/fitness/v1/strengthworkouts/{workoutId}")
    fun getStrengthWorkout(@Path("workoutId") workoutId: String): Single<SingleStrengthWorkoutDto>

    /**
     * Check an email address to see if it is in use for an account type.
     * @param request An IsEmailInUseForTypeRequestDto reference describing the email and desired account type.
     * @return An IsEmailInUseForTypeResponseDto reference describing the results of the query.
     */
    @POST("/signup/v1/emailinusefortype")
    fun isEmailInUse(@Body request: IsEmailInUseForTypeRequestDto): Single<IsEmailInUseForTypeResponseDto>

    /**
     * Checks if a username is valid, as well as if it is being used by another user.
     *
     * @param username The username in question.
     * @return An IsUsernameAvailableResponseDto describing the result.
     */
    @POST("/signup/v1/validusernames")
    fun isUsernameAvailable(@Body username: String): Single<IsUsernameAvailableResponseDto>

    /**
     * Mark all notifications read
     *
     * @return Completable
     */
    @POST("/notification/v1/markallread")
    fun markAllNotificationsRead(): Completable

    /** Tells the server of the in-app purchases the store says the user owns. */
    @POST("/users/v1/user/purchases")
    fun addPurchases(@Body purchases: List<Purchase>): Completable

    /**
     * Mark a notification as read
     * @param notificationId ID of the notification you want to mark as read
     *
     * @return Completable
     */
    @POST("/notification/v1/markread/{notificationId}")
    fun markNotificationRead(@Path("notificationId") notificationId: Int): Completable

    /**
     * Tells the API to recalculate a workout's TSS.
     *
     * @param athleteId The ID of the athlete whose workout will be updated.
     * @param workoutId The ID of the workout to be updated.
     * @param tssCalculator The TSS calculation method
     * @return A WorkoutDto containing details about the new values for the workout in question.
     */
    @POST("/fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}/recalctss")
    fun recalculateTss(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                       @Body tssCalculator: TssCalculatorDto):
            Single<WorkoutDto>

    /**
     * Tells the API to recalculate a workout's totals.
     *
     * @param athleteId The ID of the athlete whose workout will be updated.
     * @param workoutId The ID of the workout to be updated.
     * @return  A WorkoutDto containing details about the new values for the workout in question.
     */
    @POST("/fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}/recalc")
    fun recalculateWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long): Single<WorkoutDto>

    @POST("/mobile/v1/{personId}/register")
    fun sendPushDeviceRegistration(
            @Path("personId") personId: Int,
            @Body deviceRegistration: DeviceRegistration
    ): Completable

    /**
     * Sets the ID of the last notification the user has viewed
     *
     * @param notificationId
     *
     * @return Completable
     */
    @POST("/notification/v1/lastViewed/{notificationId}")
    fun setLastViewedNotification(@Path("notificationId") notificationId: Int): Completable

    /**
     * Setup user profile.
     *
     * @param athleteId The ID of the athlete whose profile will be updated.
     * @param profileSetup A ProfileSetup
     *
     * @return Completable
     */
    @POST("/fitness/v1/athletes/{athleteId}/profile")
    fun setupUserProfile(@Path("athleteId") athleteId: Int, @Body profileSetup: ProfileSetup):
            Completable

    /**
     * Unpairs a workout based on its ID.  If the workout is a single workout, then an error should be thrown
     *
     * @param athleteId
     * @param workoutId
     *
     * @return UnpairWorkoutResultDto
     */
    @POST("/fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}/split")
    fun unpairWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long):
            Single<UnpairWorkoutResultDto>

    /**
     * Update an athlete's event
     * @param athleteId
     * @param athleteEvent
     * * @return The updated AthleteEventDto
     */
    @PUT("/fitness/v6/athletes/{personId}/event")
    fun updateAthleteEvent(@Path("personId") athleteId: Int, @Body athleteEvent: AthleteEventDto): Single<AthleteEventDto>

    /**
     * Update the user's settings.
     *
     * @param athleteId The ID of the athlete whose settings are to be updated.
     * @param athleteSettings An AthleteSettingsUpdateDto in which some or all features are set.
     *
     * @return A Completable
     */
    @PUT("/fitness/v1/athletes/{athleteId}/settings")
    fun updateAthleteSettings(@Path("athleteId") athleteId: Int, @Body athleteSettings: AthleteSettingsUpdateDto):
            Completable

    /**
     * The comments of a calendar note
     */
    @GET("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}/comments")
    fun getCalendarNoteComments(@Path("athleteId") athleteId: Int, @Path("calendarNoteId") calendarNoteId: Long):
            Single<List<CalendarNoteCommentDto>>

    /**
     * Creates a comment on a calendar note (no stream id) or changes one
     */
    @PUT("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}/comments")
    fun putCalendarNoteComment(@Path("athleteId") athleteId: Int, @Path("calendarNoteId") calendarNoteId: Long,
                               @Body comment: CalendarNoteCommentPutRequestDto): Completable

    @DELETE("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}/comments/{commentStreamId}")
    fun deleteCalendarNoteComment(@Path("athleteId") athleteId: Int, @Path("calendarNoteId") calendarNoteId: Long,
                                  @Path("commentStreamId") commentStreamId: Long): Completable

    /**
     * Update a calendar note
     * @param athleteId
     * @param calendarNoteId
     * @param calendarNote
     * * @return CalendarNoteDto
     */
    @PUT("/fitness/v1/athletes/{athleteId}/calendarNote/{calendarNoteId}")
    fun updateCalendarNote(@Path("athleteId") athleteId: Int,
                           @Path("calendarNoteId") calendarNoteId: Int,
                           @Body calendarNote: CalendarNoteDto): Single<CalendarNoteDto>

    /**
     * Update the user's calendar settings.
     *
     * @param userId The ID of the user whose account information will be changed.  Note
     * that if the user is not the currently authenticated user,
     * permissions may prevent this operation from succeeding.
     * @param settings A CalendarDto that describes the user's calendar preferences.
     */
    @PUT("/users/v1/user/{userId}/settings/calendar")
    fun updateCalendarSettings(@Path("userId") userId: Int, @Body settings: CalendarDto): Completable

    /**
     * Set a coach's notification preferences
     * @param notificationSettings  Notification preferences for coach
     *
     * @return Completable
     */
    @PUT("/notification/v1/coachsettings")
    fun updateCoachNotificationSettings(@Body notificationSettings: List<NotificationSettings>):
            Completable

    /**
     * Update the current heart rate zones for an athlete.
     * @param athleteId ID of the athlete to whom the heart rate zones belong.
     * @param heartRateZone A list of heart rate zones
     * @return Completable
     */
    @PUT("/fitness/v1/athletes/{athleteId}/heartratezones")
    fun updateHeartRateZones(@Path("athleteId") athleteId: Int, @Body heartRateZone: List<HeartRateZoneDto>): Completable

    /**
     * Update the user's metric settings.
     *
     * @param userId The ID of the user whose account information will be changed.  Note
     * that if the user is not the currently authenticated user,
     * permissions may prevent this operation from succeeding.
     * @param metricSettings A list of MetricSettingDto that describes the user's metric preferences.
     */
    @PUT("/users/v1/user/{userId}/settings/metrics")
    fun updateMetricSettings(@Path("userId") userId: Int, @Body metricSettings: List<MetricSettingDto>):
            Completable

    /**
     * Update an existing timed metric
     * @param athleteId ID of the athlete who has the timed metric.
     * @param metricId ID of the timed metric to update.
     * @param metric Details about the timed metric.
     *
     * @return The details of the timed metric.
     */
    @PUT("/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}")
    fun updateMetrics(@Path("athleteId") athleteId: Int, @Path("metricId") metricId: Int, @Body metric: MetricDto):
            Single<MetricDto>

    /**
     * Set an athlete's notification preferences
     * @param athleteId  ID of the athlete whose preferences will be updated
     * @param notificationSettings  The new notification preferences to be saved.
     *
     * @return Completable
     */
    @PUT("/notification/v1/athletes/{athleteId}/settings")
    fun updateNotificationSettings(@Path("athleteId") athleteId: Int,
                                   @Body notificationSettings: NotificationSettings): Completable

    /**
     * Update the user's credentials.
     * @param password A ChangePassword
     * * @return Completable
     */
    @PUT("/users/v1/user/auth")
    fun updatePassword(@Body password: ChangePassword): Completable

    /**
     * Update the current power zones for an athlete.
     *
     * @param athleteId ID of the athlete to whom the power zones belong.
     * @param powerZone A list of power zones
     *
     * @return Completable
     */
    @PUT("/fitness/v1/athletes/{athleteId}/powerzones")
    fun updatePowerZones(@Path("athleteId") athleteId: Int, @Body powerZone: List<PowerZoneDto>): Completable

    /**
     * Update a user profile image.
     *
     * @param imageUpload the image file
     * @param userId The id of the user that owns the profile photo.  This is a path parameter.
     * @return The file location
     */
    @POST("/users/v2/user/{userId}/profilephoto")
    fun updateProfileImage(@Body imageUpload: ProfileImageUpload, @Path("userId") userId: Int):
            Single<ProfileImageUploadResponse>

    /**
     * Update an athlete Speed zones.
     *
     * @param athleteId ID of the athlete to whom the Speed zones belong.
     * @param speedZone A list of Speed zones
     *
     * @return Completable
     */
    @PUT("/fitness/v1/athletes/{athleteId}/speedzones")
    fun updateSpeedZones(@Path("athleteId") athleteId: Int, @Body speedZone: List<SpeedZoneDto>): Completable

    /**
     * Updates the user from a UserUpdateDto. Unlike updateCalendarSettings and
     * updateMetricSettings, this route has no user ID in the path, so the request itself does not
     * name which user is changed. Returning Completable means the server's copy is never read
     * back; callers that need the saved values must fetch them again, for example with getUser. A
     * non-2xx status arrives as an error on the Completable.
     */
    @PUT("/users/v1/user")
    fun updateUser(@Body user: UserUpdateDto): Completable

    /**
     * Update a workout.
     * @param athleteId ID of the athlete whose workout is being updated.
     * @param workoutId ID of the workout that will be updated.
     * @param workout Details about the workout.
     * @return A representation of the saved workout.
     */
    @PUT("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}")
    fun updateWorkout(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                      @Body workout: WorkoutSaveDto): Single<WorkoutDto>

    /**
     * Update an existing workout comment.
     * @param athleteId ID of the athlete making the request.
     * @param workoutId ID of the workout containing the comment to be updated.
     * @param commentId ID of the comment to be updated.
     * @param updatedComment The updated comment data.
     * @return A list of the comments associated with the workout in question.
     */
    @PUT("/fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments/{commentId}")
    fun updateWorkoutComment(@Path("athleteId") athleteId: Int,
                             @Path("workoutId") workoutId: Long,
                             @Path("commentId") commentId: Int,
                             @Body updatedComment: CommentCreateOrUpdateDto): Single<List<WorkoutCommentDto>>

    /**
     * Upload a workout attachment.
     * @param athleteId The ID of the athlete whose workout will be updated
     * @param workoutId The ID of the workout to be updated
     * @param attachmentFile A base64 encoded workout details file
     * @return Completable
     */
    @POST("/fitness/v6/athletes/{athleteId}/workouts/{workoutId}/attachments")
    fun uploadWorkoutAttachment(@Path("athleteId") athleteId: Int, @Path("workoutId") workoutId: Long,
                                @Body attachmentFile: AttachmentFileUpload): Completable
}
