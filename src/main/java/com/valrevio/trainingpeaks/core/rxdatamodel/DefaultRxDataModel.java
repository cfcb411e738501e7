/*
 * Serves user, workout, metric, event, note, notification, settings, performance and personal
 * record data as RxJava streams, each backed by the REST service and, for most reads, by a memory
 * cache in front of a disk cache. Reads use two helpers that try memory, then disk, then the
 * network, and take the first hit. Observed reads then append a PublishSubject, so later local
 * writes reach existing subscribers. Writes call the server and, on success, write both caches and
 * push the result onto the matching subject. The user stream is rebuilt by reset, which clears
 * both caches and starts a background download.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.google.common.base.Optional;
import com.valrevio.trainingpeaks.core.state.NoAthleteException;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.common.models.data.athletedateactivities.CalendarItem;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.common.models.data.athletelist.AthleteGroup;
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings;
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem;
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
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;
import com.valrevio.tpapi.rest.equipment.EquipmentType;
import com.valrevio.trainingpeaks.core.model.KeyValuePair;
import com.valrevio.tpapi.rest.goals.Goal;
import com.valrevio.tpapi.rest.notifications.NotificationSettings;
import com.valrevio.tpapi.rest.profile.ProfileImageUpload;
import com.valrevio.tpapi.rest.signup.ApprovalStatusDto;
import com.valrevio.tpapi.rest.signup.ProfileSetup;
import com.valrevio.tpapi.rest.workout.PublicWorkoutLink;
import com.valrevio.tpapi.rest.workout.details.AttachmentFileUpload;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.activityfeed.model.TypedCalendarItems;
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings;
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.DaySummary;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeekSummary;
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.common.models.features.calendarnotes.CalendarNoteComment;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.AthleteAvailabilityFeedItemsResult;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.AthleteAvailabilityFeedItemsUpdate;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.DefaultAthleteAvailabilityRxDataModelFactory;
import com.valrevio.trainingpeaks.core.util.rx.ServerPoll;
import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceData;
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.valrevio.tpapi.rest.featureflag.FeatureFlag;
import com.valrevio.trainingpeaks.featureflag.FeatureFlagType;
import com.valrevio.trainingpeaks.metrics.model.Metric;
import com.valrevio.trainingpeaks.notification.model.Notification;
import com.valrevio.trainingpeaks.notification.model.NotificationResult;
import com.valrevio.trainingpeaks.nutrition.DailyNutrition;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.rest.converters.MyFitnessPalSettingsExtKt;
import com.valrevio.trainingpeaks.settings.AppSettings;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

/**
 * One instance owns every subject below, so a write made by any caller reaches every stream that
 * observes the same kind of item through this model.
 */
@Singleton
public final class DefaultRxDataModel implements RxDataModel {
    /**
     * Static, so one instance serves both detail-data paths. Network detail data passes through it
     * before it is cached or signalled, and cached detail data is therefore already filtered.
     */
    private static final PeaksFilter peaksFilter = new PeaksFilter();
    /**
     * Start values and constants sent with every performance-data request. They are passed in the
     * CTL then ATL order that getPerformanceData takes, and both the range fetch and the
     * single-day fetch use the same four.
     */
    private static final int CTL_START = 0;
    private static final int CTL_CONSTANT = 42;
    private static final int ATL_START = 0;
    private static final int ATL_CONSTANT = 7;

    private final TpApiService tpApiService;
    private final AppSettings appSettings;
    /**
     * The memory cache is always the first source tried and the disk cache the second. Most
     * network paths below write to both, and most disk hits are copied back into memory.
     */
    private final RxDataModelCache rxDataModelCache;
    private final RxDiskCache rxDisk;
    private final DefaultAthleteAvailabilityRxDataModelFactory defaultAthleteAvailabilityRxDataModelFactory;
    private final DefaultAthleteGoalListsRxDataModelFactory defaultAthleteGoalListsRxDataModelFactory;
    /**
     * Carries only the reason text given to refresh. It is emitted after the user stream has been
     * rebuilt, so listeners that react by calling getUser get the new stream.
     */
    private final PublishSubject<String> refreshSubject = PublishSubject.create();
    /**
     * Gets each user fetched from the network during reset, plus any user set for the public file
     * viewer. userUpdates gets local edits instead. observeUserChanges merges the two, while the
     * stream from getUser appends only userUpdates.
     */
    private final PublishSubject<User> userDownloaded = PublishSubject.create();
    private final PublishSubject<User> userUpdates = PublishSubject.create();
    /**
     * Each subject here is a PublishSubject and replays nothing. A subscriber sees only items
     * pushed after it subscribes, and the read paths attach these subjects only after their first
     * cached or fetched value.
     */
    private final PublishSubject<NotificationResult> notificationUpdates = PublishSubject.create();
    private final PublishSubject<AthleteSettings> athleteSettingsUpdates = PublishSubject.create();
    private final PublishSubject<MyFitnessPalSettings> myFitnessPalSettingsUpdates = PublishSubject.create();
    private final PublishSubject<List<AthleteEvent>> upcomingEventUpdates = PublishSubject.create();
    private final PublishSubject<WeeklySummaryWorkoutData> weeklyWorkoutSummaryUpdates = PublishSubject.create();
    private final PublishSubject<WeeklySummaryEventData> weeklyAthleteEventSummaryUpdates = PublishSubject.create();
    /**
     * The String value is never read by subscribers. Any emission makes the PMC trio streams fetch
     * again through their switchMap.
     */
    private final PublishSubject<String> weeklyPmcTrioUpdates = PublishSubject.create();
    private final PublishSubject<Optional<AthleteEvent>> focusEventUpdates = PublishSubject.create();
    private final PublishSubject<Workout> workoutUpdates = PublishSubject.create();
    private final PublishSubject<WorkoutDetails> workoutDetailUpdates = PublishSubject.create();
    private final PublishSubject<WorkoutDetailData> workoutDetailDataUpdates = PublishSubject.create();
    private final PublishSubject<Workout> workoutDeletes = PublishSubject.create();
    private final PublishSubject<Metric> metricUpdates = PublishSubject.create();
    private final PublishSubject<Metric> metricDeletes = PublishSubject.create();
    private final PublishSubject<AthleteEvent> athleteEventUpdates = PublishSubject.create();
    private final PublishSubject<AthleteEvent> athleteEventDeletes = PublishSubject.create();
    /**
     * Availability updates and deletes carry whole lists of calendar items. The per-athlete
     * getters filter them by checking every item in the list.
     */
    private final PublishSubject<AthleteAvailabilityFeedItemsUpdate> athleteAvailabilityFeedItemsUpdates = PublishSubject.create();
    private final PublishSubject<List<? extends CalendarItem>> athleteAvailabilityFeedItemsDeletes = PublishSubject.create();
    private final PublishSubject<AthleteGoalListFeedItem> athleteGoalListFeedItemUpdates = PublishSubject.create();
    private final PublishSubject<AthleteGoalListFeedItem> athleteGoalListFeedItemDeletes = PublishSubject.create();
    private final PublishSubject<CalendarNote> calendarNoteUpdates = PublishSubject.create();
    private final PublishSubject<CalendarNote> calendarNoteDeletes = PublishSubject.create();
    private final PublishSubject<TrophyCaseUpdateInfo> trophyCaseUpdates = PublishSubject.create();
    private final PublishSubject<PersonalRecordUpdateInfo> personalRecordUpdates = PublishSubject.create();
    private final PublishSubject<PersonalRecord> personalRecordDeletes = PublishSubject.create();
    /**
     * Holds the background user subscription started by reset. It is cleared once that
     * subscription receives its first user.
     */
    private Disposable userDisposable;
    /**
     * Replaced on each reset and read through getUser. Both methods hold the same lock, so a
     * caller never sees the field while reset is assigning it.
     */
    private Observable<User> userObservable;
    private Observable<List<FeatureFlag>> featureFlagObservable;

    /**
     * Calls reset during construction. getUser therefore never returns null, and the user download
     * starts as soon as the singleton is built.
     */
    @Inject
    public DefaultRxDataModel(final AppSettings appSettings,
                              final TpApiService tpApiService,
                              final RxDataModelCache rxDataModelCache,
                              final RxDiskCache rxDisk,
                              final DefaultAthleteAvailabilityRxDataModelFactory defaultAthleteAvailabilityRxDataModelFactory,
                              final DefaultAthleteGoalListsRxDataModelFactory defaultAthleteGoalListsRxDataModelFactory) {
        this.appSettings = appSettings;
        this.tpApiService = tpApiService;
        this.rxDataModelCache = rxDataModelCache;
        this.rxDisk = rxDisk;
        this.defaultAthleteAvailabilityRxDataModelFactory = defaultAthleteAvailabilityRxDataModelFactory;
        this.defaultAthleteGoalListsRxDataModelFactory = defaultAthleteGoalListsRxDataModelFactory;
        reset();
    }

    @Override
    public synchronized void reset() {
        reset(null);
    }

    /**
     * Builds a fresh user stream and swaps it in. The network chain fails with NoAthleteException
     * when the user has no athletes, fetches athlete groups only for coaches, and fixes the
     * current athlete selection. It also needs the feature flags. onComplete runs only after both
     * requests succeed and the flags are stored, and never runs on failure.
     */
    @Override
    public synchronized void reset(final Runnable onComplete) {
        final Single<User> user = tpApiService
                .getUser()
                .doOnSuccess(this::requireValidAthleteCount)
                .flatMap(this::mapUserToUserAndAthleteGroups)
                .doOnSuccess(this::setupAthleteGroupsForUser)
                .map(userAndAthleteGroups -> userAndAthleteGroups.user);

        final Single<List<FeatureFlag>> featureFlags = tpApiService.getFeatureFlags();

        // zip subscribes to both requests and combines them only when both succeed. An error in
        // either fails the whole user download, and onComplete and the caching side effects are
        // skipped.
        final Single<User> userSingle = Single.zip(
                user,
                featureFlags,
                (user1, featureFlagList) -> {
                    appSettings.setFeatureFlags(featureFlagList);
                    if (onComplete != null) {
                        onComplete.run();
                    }
                    return user1;
                }
        );

        // cache() makes every subscriber share one network request and its result. The side
        // effects on the caches, the app settings and userDownloaded therefore run once per reset
        // rather than once per subscriber.
        userObservable = observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getUser(),
                rxDisk
                        .getUser()
                        .doOnSuccess(rxDataModelCache::putUser),
                userSingle
                        .doOnSuccess(rxDataModelCache::putUser)
                        .doOnSuccess(rxDisk::putUser)
                        .doOnSuccess(appSettings::setUserInfo)
                        .doOnSuccess(userDownloaded::onNext)
                        .cache(),
                userUpdates);

        // clear out the data model and disk caches
        rxDataModelCache.reset();

        rxDisk.reset();

        // start this up to ensure user download without requiring a subscriber to the user
        userDisposable = userObservable
                .take(1)
                .doOnNext(ignore -> userDisposable = null)
                .subscribe(ignore -> { }, throwable -> { });
    }

    /**
     * Runs on the user fetched from the network. The exception becomes an error of the user
     * Single, so no later step sees a user with an empty athlete list, and
     * setupAthleteGroupsForUser can rely on athletes.get(0).
     */
    private void requireValidAthleteCount(final User user) throws NoAthleteException {
        final List<Athlete> athletes = user.getAthletes();
        if (athletes.size() == 0) {
            throw new NoAthleteException();
        }
    }

    /**
     * Pairs the user with its athlete groups. Non-coaches get an empty list without a request, so
     * only coaches cost a second network call before the user is ready.
     */
    private Single<UserAndAthleteGroups> mapUserToUserAndAthleteGroups(final User user) {
        final Single<List<AthleteGroup>> athleteGroupsSingle;
        if (user.isCoach()) {
            athleteGroupsSingle = tpApiService.getAthleteGroups(user.getUserId());
        } else {
            athleteGroupsSingle = Single.just(new ArrayList<>());
        }

        return athleteGroupsSingle.map(athleteGroups -> new UserAndAthleteGroups(user, athleteGroups));
    }

    /**
     * Rebuilds the user's group map, keyed by group id, and then repairs the stored current
     * athlete id in app settings so it names one of this user's athletes.
     */
    private void setupAthleteGroupsForUser(final UserAndAthleteGroups userAndAthleteGroups) {
        final User user = userAndAthleteGroups.user;
        final List<AthleteGroup> athleteGroups = userAndAthleteGroups.groups;

        // The TreeMap keeps groups ordered by id, with the default group at id 0 first. A server
        // group whose id is 0 replaces the default, because put overwrites the existing entry.
        final TreeMap<Integer, AthleteGroup> athleteGroupMap = new TreeMap<>();

        // default "My Athletes" group with id 0, created without athletes
        athleteGroupMap.put(0, new AthleteGroup(0, user.getUserId(), "My Athletes", new ArrayList<>()));

        for (AthleteGroup athleteGroup : athleteGroups) {
            athleteGroupMap.put(athleteGroup.getId(), athleteGroup);
        }

        user.setAthleteGroups(athleteGroupMap);

        // make current selection valid
        final List<Athlete> athletes = user.getAthletes();
        // grab first athlete in my athlete group or overall if none
        final Athlete defaultSelected = user.getAthleteGroups().get(0).getAthletes().size() > 0
                ? user.getAthleteGroups().get(0).getAthletes().get(0)
                : athletes.get(0);
        // Keeps the stored athlete when the user still has one with that id, and falls back to the
        // default otherwise. Example: with athletes 11 and 12 and stored id 12, 12 is kept. Stored
        // id 99 matches none, and the default group holds no athletes, so 11 is chosen.
        // blockingFirst does not wait here because fromIterable emits synchronously.
        final Athlete athlete = Observable.fromIterable(athletes)
                .filter(o -> o.getAthleteId() == appSettings.getCurrentAthleteId())
                .blockingFirst(defaultSelected);

        // Written back even when unchanged. After each successful user download, the stored id
        // names an athlete the user really has.
        appSettings.setCurrentAthleteId(athlete.getAthleteId());
    }

    /**
     * concat subscribes to each source only after the one before it completes empty, and
     * firstOrError stops at the first item. The disk is therefore read only on a memory miss, and
     * the network only when both miss. A network error fails the Single. Caching is left to the
     * side effects that callers attach to each source.
     */
    private <T> Single<T> getItemFromCacheOrNetwork(final Maybe<T> memoryCache,
                                                    final Maybe<T> diskCache,
                                                    final Single<T> networkCall) {

        return Maybe.concat(memoryCache, diskCache, networkCall.toMaybe()).firstOrError();
    }

    /**
     * Uses the same lookup order as getItemFromCacheOrNetwork and then forwards itemSignal.
     * concatWith subscribes to the signal only after the first value arrives, so items pushed
     * while the lookup runs are not seen. A lookup error ends the stream before any signal.
     */
    private <T> Observable<T> observeItemFromCacheOrNetworkWithUpdates(final Maybe<T> memoryCache,
                                                                       final Maybe<T> diskCache,
                                                                       final Single<T> networkCall,
                                                                       final Observable<T> itemSignal) {

        return Maybe.concat(memoryCache, diskCache, networkCall.toMaybe())
                .firstOrError()
                .toObservable()
                .concatWith(itemSignal);
    }

    /**
     * Rebuilds the user stream while holding the lock, then emits the reason outside it. Any
     * listener that calls getUser in response receives the rebuilt stream.
     */
    @Override
    public void refresh(final String reason) {
        synchronized (this) {
            reset();
        }
        refreshSubject.onNext(reason);
    }

    @Override
    public Observable<String> observeRefresh() {
        // hide() prevents callers from casting the result back to the subject and pushing their
        // own items. The same holds for each hide() call below.
        return refreshSubject.hide();
    }

    @Override
    public Observable<User> observeUserChanges() {
        // Unlike getUser, this never replays the current user. It carries only users downloaded or
        // edited after the caller subscribes.
        return Observable.merge(userDownloaded, userUpdates);
    }

    @Override
    public Observable<Workout> observeWorkoutUpdates() {
        return workoutUpdates.hide();
    }

    @Override
    public Observable<Workout> observeWorkoutUpdates(final int athleteId) {
        // Filters the shared subject separately for each call. Every subscriber still receives
        // every workout update and drops those that belong to other athletes.
        return workoutUpdates.filter(workout -> workout.getAthleteId() == athleteId);
    }

    @Override
    public Observable<Workout> observeWorkoutDeletes() {
        return workoutDeletes.hide();
    }

    @Override
    public Observable<Workout> observeWorkoutDeletes(final int athleteId) {
        return workoutDeletes.filter(workout -> workout.getAthleteId() == athleteId);
    }

    @Override
    public Observable<AthleteEvent> observeAthleteEventUpdates() {
        return athleteEventUpdates.hide();
    }

    @Override
    public Observable<AthleteEvent> observeAthleteEventDeletes() {
        return athleteEventDeletes.hide();
    }

    @Override
    public Observable<Metric> getMetricUpdates(final int athleteId) {
        return metricUpdates.filter(metric -> metric.getAthleteId() == athleteId);
    }

    @Override
    public Observable<Metric> getMetricDeletes(final int athleteId) {
        return metricDeletes.filter(metric -> metric.getAthleteId() == athleteId);
    }

    @Override
    public Observable<AthleteEvent> getAthleteEventUpdates(final int athleteId) {
        return athleteEventUpdates.filter(event -> event.getAthleteId() == athleteId);
    }

    @Override
    @Nonnull
    public Observable<List<? extends CalendarItem>> getAthleteAvailabilityFeedItemsDeletes(final int athleteId) {
        // A delete batch passes only when every item in it belongs to the athlete. An empty batch
        // passes for every athlete, because the check loop never runs.
        return athleteAvailabilityFeedItemsDeletes.filter(calendarItems ->
                calendarItemsMatchAthleteId(calendarItems, athleteId));
    }

    @Override
    @Nonnull
    public Observable<AthleteAvailabilityFeedItemsUpdate> getAthleteAvailabilityFeedItemsUpdates(final int athleteId) {
        return athleteAvailabilityFeedItemsUpdates.filter(update ->
                calendarItemsMatchAthleteId(update.getCalendarItems(), athleteId));
    }

    /**
     * Returns false at the first item that belongs to another athlete. Example: items of athletes
     * 5, 5 and 7, checked against 5, stop at the third item and return false.
     */
    private boolean calendarItemsMatchAthleteId(final List<? extends CalendarItem> calendarItems, final int athleteId) {
        for (CalendarItem calendarItem : calendarItems) {
            if (calendarItem.getAthleteId() != athleteId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Observable<AthleteGoalListFeedItem> getAthleteGoalListFeedItemDeletes(final int athleteId) {
        return athleteGoalListFeedItemDeletes.filter(feedItem -> feedItem.getAthleteGoalList().getAthleteId() == athleteId);
    }

    @Override
    public Observable<AthleteGoalListFeedItem> getAthleteGoalListFeedItemUpdates(final int athleteId) {
        return athleteGoalListFeedItemUpdates.filter(feedItem -> feedItem.getAthleteGoalList().getAthleteId() == athleteId);
    }

    @Override
    public Observable<CalendarNote> getCalendarNoteDeletes(final int athleteId) {
        return calendarNoteDeletes.filter(calendarNote -> calendarNote.getAthleteId() == athleteId);
    }

    @Override
    public Observable<CalendarNote> getCalendarNoteUpdates(final int athleteId) {
        return calendarNoteUpdates.filter(calendarNote -> calendarNote.getAthleteId() == athleteId);
    }

    @Override
    public Observable<AthleteEvent> getAthleteEventDeletes(final int athleteId) {
        return athleteEventDeletes.filter(event -> event.getAthleteId() == athleteId);
    }

    @Override
    public Observable<PersonalRecordUpdateInfo> observePersonalRecordUpdates() {
        return personalRecordUpdates.hide();
    }

    @Override
    public Observable<PersonalRecord> observePersonalRecordDeletes() {
        return personalRecordDeletes.hide();
    }

    @Override
    public synchronized Observable<User> getUser() {
        return userObservable;
    }

    @Override
    public Single<ApprovalStatusDto> checkApprovalStatus() {
        return tpApiService.checkApprovalStatus();
    }

    @Override
    public Single<List<KeyValuePair>> getCountryList() {
        // Only a call that misses both caches reaches the server. A disk hit here is not copied
        // into the memory cache, so later calls read disk again until the network path fills
        // memory.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getCountryList(),
                rxDisk.getCountryList(),
                tpApiService
                        .getCountryList()
                        .doOnSuccess(rxDataModelCache::putCountryList)
                        .doOnSuccess(rxDisk::putCountryList));
    }

    /**
     * The upload's user id decides what is updated. The signed-in user is updated when it matches
     * the user id, the athlete when it matches the athlete id, both when they share that id, and
     * neither otherwise. The new photo URL is the response value, and it is set on the athlete and
     * on its settings before the settings are signalled.
     */
    @Override
    public Completable updateProfileImage(final User user, final Athlete athlete, final ProfileImageUpload profileImageUpload) {
        return tpApiService.updateProfileImage(profileImageUpload, profileImageUpload.getUserId())
                .doOnSuccess(profileImageUploadResponse -> {
                    if (user.getUserId() == profileImageUpload.getUserId()) {
                        user.setPersonPhotoUrl(profileImageUploadResponse.getValue());
                        userUpdates.onNext(user);
                    }
                    if (athlete.getAthleteId() == profileImageUpload.getUserId()) {
                        athlete.setPersonPhotoUrl(profileImageUploadResponse.getValue());
                        athlete.getSettings().setPersonPhotoUrl(profileImageUploadResponse.getValue());
                        athleteSettingsUpdates.onNext(athlete.getSettings());
                    }
                })
                .toCompletable();
    }

    @Override
    public Single<NotificationSettings> getNotificationSettings(final int userId) {
        // Keyed by user id in both caches. A disk hit is copied into memory, so the next call
        // stops at the first lookup.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getNotificationSettings(userId),
                rxDisk.getNotificationSettings(userId).doOnSuccess(rxDataModelCache::putNotificationSettings),
                tpApiService.getNotificationSettings(userId)
                        .doOnSuccess(rxDataModelCache::putNotificationSettings)
                        .doOnSuccess(rxDisk::putNotificationSettings));
    }

    @Override
    public Single<List<NotificationSettings>> getCoachNotificationSettings() {
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getCoachNotificationSettings(),
                rxDisk.getCoachNotificationSettings().doOnSuccess(rxDataModelCache::putCoachNotificationSettings),
                tpApiService.getCoachNotificationSettings()
                        .doOnSuccess(rxDataModelCache::putCoachNotificationSettings)
                        .doOnSuccess(rxDisk::putCoachNotificationSettings));
    }

    @Override
    public void deleteAthleteAvailabilityFeedItems(List<AthleteAvailabilityFeedItem> athleteAvailabilityFeedItems) {
        athleteAvailabilityFeedItemsDeletes.onNext(athleteAvailabilityFeedItems);
    }

    @Override
    public void updateAthleteAvailabilityFeedItems(@Nonnull final AthleteAvailabilityFeedItemsUpdate athleteAvailability) {
        athleteAvailabilityFeedItemsUpdates.onNext(athleteAvailability);
    }

    @Override
    public void deleteAthleteGoalListFeedItem(AthleteGoalListFeedItem athleteGoalListFeedItem) {
        athleteGoalListFeedItemDeletes.onNext(athleteGoalListFeedItem);
    }

    @Override
    public void updateAthleteGoalListFeedItem(AthleteGoalListFeedItem athleteGoalListFeedItem) {
        athleteGoalListFeedItemUpdates.onNext(athleteGoalListFeedItem);
    }

    @Override
    public Completable updateNotificationSettings(final NotificationSettings notificationSettings) {
        // Sent straight to the server. The settings cached by getNotificationSettings are not
        // changed here, so a later read may still return the cached copy.
        return tpApiService.updateNotificationSettings(notificationSettings);
    }

    @Override
    public Completable updateCoachNotificationSettings(final List<NotificationSettings> coachNotification) {
        return tpApiService.updateCoachNotificationSettings(coachNotification);
    }

    /**
     * The signed-in user's settings (blank ones for the user when the server holds none), then
     * each that is added, updated or deleted through the data model.
     */
    @Override
    public Observable<MyFitnessPalSettings> observeMyFitnessPalSettings() {
        // Only the first user emission is used, so later user changes do not trigger a new fetch.
        // Only the first entry of the server's list is taken. These settings are never cached, and
        // each subscription sends its own request.
        return getUser().firstOrError()
                .flatMap(user -> tpApiService.getMyFitnessPalSettings(user.getUserId())
                        .map(list -> list.isEmpty() ? new MyFitnessPalSettings().withPersonId(user.getUserId()) : list.get(0)))
                .toObservable()
                .concatWith(myFitnessPalSettingsUpdates);
    }

    @Override
    public Completable addMyFitnessPalSettings(final MyFitnessPalSettings mfpSettings) {
        // On success, observers get the settings the server returns, not the argument.
        return tpApiService.addMyFitnessPalSettings(mfpSettings).doOnSuccess(myFitnessPalSettingsUpdates::onNext).ignoreElement();
    }

    @Override
    public Completable updateMyFitnessPalSettings(final MyFitnessPalSettings mfpSettings) {
        return tpApiService.updateMyFitnessPalSettings(mfpSettings).doOnSuccess(myFitnessPalSettingsUpdates::onNext).ignoreElement();
    }

    @Override
    public Completable deleteMyFitnessPalSettings(final MyFitnessPalSettings mfpSettings) {
        // The delete answers with no body. After the server call completes, observers get the
        // result of copy(mfpSettings) with deleted set to true.
        return tpApiService.deleteMyFitnessPalSettings(mfpSettings)
                .doOnComplete(() -> myFitnessPalSettingsUpdates.onNext(MyFitnessPalSettingsExtKt.copy(mfpSettings).withDeleted(true)));
    }

    @Override
    public Single<List<KeyValuePair>> getTimeZoneList() {
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getTimeZoneList(),
                rxDisk.getTimeZoneList()
                        .doOnSuccess(rxDataModelCache::putTimeZoneList),
                tpApiService.getTimeZoneList()
                        .doOnSuccess(rxDataModelCache::putTimeZoneList)
                        .doOnSuccess(rxDisk::putTimeZoneList));
    }

    /**
     * Pushes the user only to userDownloaded. Neither cache nor the stream from getUser is
     * touched, so only observeUserChanges subscribers see this user.
     */
    @Override
    public void setUserForPublicFileViewer(final User user) {
        userDownloaded.onNext(user);
    }

    @Override
    public Completable updateUserSettings(final User user) {
        // The server sends back nothing to use, so the same user object the caller edited is
        // signalled once the server accepts it.
        return tpApiService.updateUser(user)
                .doOnComplete(() -> userUpdates.onNext(user));
    }

    @Override
    public Completable updateMetricSettings(final User user) {
        // Sends only the metric part of the user settings, then signals the whole user to user
        // observers.
        return tpApiService.updateMetricSettings(user.getUserId(), user.getUserSettings().getMetrics())
                .doOnComplete(() -> userUpdates.onNext(user));
    }

    @Override
    public Single<HeartRateZone> getHRZoneCalcData(final HRZoneInfo hrZoneInfo) {
        // Zone calculations are asked of the server on each call and are never cached or
        // signalled. The same holds for power and speed zones.
        return tpApiService.getHRTrainingZoneCalculation(hrZoneInfo);
    }

    @Override
    public Single<PowerZone> getPowerZoneCalcData(final PowerZoneInfo powerZoneInfo) {
        return tpApiService.getPowerTrainingZoneCalculation(powerZoneInfo);
    }

    @Override
    public Single<SpeedZone> getSpeedZoneCalcData(final SpeedZoneInfo speedZoneInfo) {
        return tpApiService.getSpeedTrainingZoneCalculation(speedZoneInfo);
    }

    @Override
    public Completable updateHeartRateZones(final Athlete athlete) {
        // The athlete passed in already holds the new zones. After the server accepts them, the
        // athlete is written to the memory cache only, not to disk, and its settings are signalled
        // to that athlete's settings observers.
        return tpApiService.updateHeartRateZones(athlete.getAthleteId(), athlete.getSettings().getHeartRateZones())
                .doOnComplete(()->rxDataModelCache.putAthleteWithSettingsAndEquipment(athlete))
                .doOnComplete(()-> athleteSettingsUpdates.onNext(athlete.getSettings()));
    }

    @Override
    public Completable updatePowerZones(Athlete athlete) {
        return tpApiService.updatePowerZones(athlete.getAthleteId(), athlete.getSettings().getPowerZones())
                .doOnComplete(()->rxDataModelCache.putAthleteWithSettingsAndEquipment(athlete))
                .doOnComplete(()-> athleteSettingsUpdates.onNext(athlete.getSettings()));
    }

    @Override
    public Completable updateSpeedZones(Athlete athlete) {
        return tpApiService.updateSpeedZones(athlete.getAthleteId(), athlete.getSettings().getSpeedZones())
                .doOnComplete(() -> rxDataModelCache.putAthleteWithSettingsAndEquipment(athlete))
                .doOnComplete(() -> athleteSettingsUpdates.onNext(athlete.getSettings()));
    }

    @Override
    public Completable updateCalendarSettings(final User user) {
        // Sends only the calendar part of the user settings, then signals the whole user.
        return tpApiService.updateCalendarSettings(user.getUserId(), user.getUserSettings().getCalendar())
                .doOnComplete(() -> userUpdates.onNext(user));
    }

    @Override
    public Completable updatePassword(final User user, final String password) {
        // Only the password is sent. The user is signalled unchanged so user observers still get
        // an emission.
        return tpApiService.updatePassword(password)
                .doOnComplete(() -> userUpdates.onNext(user));
    }

    @Override
    public Completable updateUserProfile(final int userId, final ProfileSetup profileSetup) {
        return tpApiService.updateUserProfile(userId, profileSetup);
    }

    @Override
    public Observable<Athlete> getAthleteWithSettingsAndEquipment(final int athleteId) {
        // Looks up memory, then disk, then the server, where the athlete is assembled from four
        // requests. The result is then kept live by observeAthleteSettingsUpdates for as long as
        // the caller stays subscribed.
        return  getItemFromCacheOrNetwork(
                rxDataModelCache.getAthleteWithSettingsAndEquipment(athleteId),
                rxDisk.getAthleteWithSettingsAndEquipment(athleteId)
                        .doOnSuccess(rxDataModelCache::putAthleteWithSettingsAndEquipment),
                getApiAthleteWithSettingsAndEquipment(athleteId)
                        .doOnSuccess(rxDataModelCache::putAthleteWithSettingsAndEquipment)
                        .doOnSuccess(rxDisk::putAthleteWithSettingsAndEquipment))
                .flatMapObservable(this::observeAthleteSettingsUpdates);
    }

    // emits the athlete, then re-emits it with each settings update for that athlete
    private Observable<Athlete> observeAthleteSettingsUpdates(final Athlete athlete) {
        return athleteSettingsUpdates
                .filter(athleteSettings -> athleteSettings.getAthleteId() == athlete.getAthleteId())
                .map(athlete::withSettings)
                .startWith(athlete);
    }

    /**
     * Always goes to the server, bypassing both caches. It then overwrites both caches and signals
     * the new settings, so open athlete streams update.
     */
    @Override
    public Completable refreshAthleteSettings(final int athleteId) {
        return getApiAthleteWithSettingsAndEquipment(athleteId)
                .doOnSuccess(newAthlete -> {
                    rxDataModelCache.putAthleteWithSettingsAndEquipment(newAthlete);
                    rxDisk.putAthleteWithSettingsAndEquipment(newAthlete);
                    athleteSettingsUpdates.onNext(newAthlete.getSettings());
                })
                .toCompletable();
    }

    /**
     * Zips the athlete taken from the current user with its settings, equipment and pool length
     * settings. All four sources must succeed, or the Single fails. The user part skips user
     * emissions that lack this athlete id and takes the first one that has it.
     */
    private Single<Athlete> getApiAthleteWithSettingsAndEquipment(final int athleteId) {
        return Single.zip(
                getUser()
                        .map(user -> Optional.fromNullable(user.getAthlete(athleteId)))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .firstOrError(),
                tpApiService.getAthleteSettings(athleteId),
                tpApiService.getEquipment(athleteId),
                tpApiService.getPoolLengthSettings(athleteId),
                (cachedAthlete, athleteSettings, equipment, poolLengthSettings) -> {

                    // Equipment is split by type: Bike items go to the bike list, and every other
                    // type goes to the shoe list. Example: a bike, a shoe and an item of a third
                    // type give one bike and two shoes.
                    List<EquipmentItem> apiBikeEquipment = new ArrayList<>();
                    List<EquipmentItem> apiShoeEquipment = new ArrayList<>();

                    for (EquipmentItem item : equipment) {
                        if (item.getType() == EquipmentType.Bike) {
                            apiBikeEquipment.add(item);
                        } else {
                            apiShoeEquipment.add(item);
                        }
                    }

                    // The athlete taken from the user is changed in place and returned, now
                    // carrying the fetched settings, both equipment lists and the pool lengths.
                    cachedAthlete.setSettings(athleteSettings);
                    cachedAthlete.setBikeEquipment(apiBikeEquipment);
                    cachedAthlete.setShoeEquipment(apiShoeEquipment);
                    cachedAthlete.setPoolLengthSettings(poolLengthSettings);

                    return cachedAthlete;
                });
    }

    /**
     * At call time, before any request, this copies the athlete type, names and user type onto the
     * athlete. On success, a non-coach user also gets the settings copied onto it and is
     * signalled. The settings are then signalled to the athlete's observers in every case.
     */
    @Override
    public Completable updateAthleteSettings(final User user, final Athlete athlete, final AthleteSettings athleteSettings) {
        // A state of "-2" is replaced by null before sending. Any other value, including null, is
        // sent unchanged.
        if (athleteSettings.getState() != null && athleteSettings.getState().equals("-2")) {
            athleteSettings.setState(null);
        }
        athlete.setAthleteType(athleteSettings.getAthleteType());
        athlete.setFirstName(athleteSettings.getFirstName());
        athlete.setLastName(athleteSettings.getLastName());
        athlete.setUserType(athleteSettings.getUserType());

        return tpApiService.updateAthleteSettings(athlete.getAthleteId(), athleteSettings)
                .doOnComplete(() -> {
                    if (!user.isCoach()) {
                        athleteSettings.copyTo(user);
                        userUpdates.onNext(user);
                    }
                })
                .doOnComplete(() -> athleteSettingsUpdates.onNext(athleteSettings));
    }

    @Override
    public Observable<NotificationResult> getNotifications(final int days) {
        // The days argument only shapes the network request. A cached result is returned as
        // stored, whatever number of days is asked. Later results come from notificationUpdates,
        // which refreshNotifications and the read and clear methods feed.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getNotifications(),
                rxDisk.getNotifications().doOnSuccess(rxDataModelCache::putNotifications),
                tpApiService.getNotifications(days)
                        .doOnSuccess(rxDataModelCache::putNotifications)
                        .doOnSuccess(rxDisk::putNotifications), notificationUpdates);
    }

    @Override
    public Maybe<Notification> getNotification(final int notificationId) {
        // Searches the first result and then every later update, using a fixed 14-day window for
        // the network fetch. If no result contains the id, the Maybe stays open until an update
        // that contains it arrives.
        return getNotifications(14)
                .flatMapIterable(NotificationResult::getNotifications)
                .filter(notification -> notification.getId() == notificationId)
                .firstElement();
    }

    @Override
    public Completable refreshNotifications(final int days) {
        // Skips the caches on the way in, then writes both and signals the result so
        // getNotifications subscribers receive it.
        return tpApiService.getNotifications(days)
                .doOnSuccess(this::updateNotificationCacheAndSignal)
                .toCompletable();
    }

    @Override
    public Completable clearLastViewedNotification() {
        // An empty cache turns into a result with count 0, which the filter drops, so the
        // Completable finishes without a server call. Example: a cached result with 3 new
        // notifications and highest id 57 has its count cleared, is cached and signalled, and then
        // 57 is sent as the last viewed id.
        return getNotificationsFromCache()
                .onErrorReturnItem(new NotificationResult(0, new ArrayList<>()))
                .filter(notificationResult -> notificationResult.getNewNotificationCount() > 0
                        && notificationResult.highestNotificationId() > 0)
                .map(NotificationResult::clearNewNotificationCount)
                .doOnSuccess(this::updateNotificationCacheAndSignal)
                .flatMapCompletable(notificationResult -> tpApiService.setLastViewedNotification(notificationResult.highestNotificationId()));
    }

    @Override
    public Completable markNotificationRead(final int notificationId) {
        // The server is told first, and the cached result is marked only after that succeeds. When
        // nothing is cached, the returned Completable fails after the server call.
        return tpApiService.markNotificationRead(notificationId)
                .andThen(getNotificationsFromCache()
                        .map(notificationResult -> notificationResult.markNotificationRead(notificationId))
                        .doOnSuccess(this::updateNotificationCacheAndSignal))
                .toCompletable();
    }

    @Override
    public Completable markAllNotificationRead() {
        // Same order as markNotificationRead: the server call first, then the cached result
        // marked, stored and signalled.
        return tpApiService.markAllNotificationsRead()
                .andThen(getNotificationsFromCache()
                        .map(NotificationResult::markAllNotificationsRead)
                        .doOnSuccess(this::updateNotificationCacheAndSignal))
                .toCompletable();
    }

    /**
     * Returned {@link Single} will error with {@link java.util.NoSuchElementException} if notifications cache is empty
     */
    private Single<NotificationResult> getNotificationsFromCache() {
        return Maybe.concat(
                rxDataModelCache.getNotifications(),
                rxDisk.getNotifications()
        ).firstOrError();
    }

    /**
     * Saves new notifications set into cache and signals
     * @param notificationResult - new notification result above
     */
    private void updateNotificationCacheAndSignal(@Nonnull final NotificationResult notificationResult) {
        // Both caches are written before the signal, so a subscriber that reacts by reading the
        // cache sees the new result.
        rxDataModelCache.putNotifications(notificationResult);
        rxDisk.putNotifications(notificationResult);
        notificationUpdates.onNext(notificationResult);
    }

    @Override
    public Observable<Workout> getWorkout(final int athleteId, final long workoutId) {
        // The caches are keyed by workout id alone. The update signal is filtered by both athlete
        // id and workout id.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getWorkout(workoutId),
                rxDisk.getWorkout(workoutId).doOnSuccess(rxDataModelCache::putWorkout),
                tpApiService.getWorkout(athleteId, workoutId)
                        .doOnSuccess(rxDataModelCache::putWorkout)
                        .doOnSuccess(rxDisk::putWorkout),
                workoutUpdates.filter(w -> w.getAthleteId() == athleteId && w.getWorkoutId() == workoutId));
    }

    @Override
    public Single<Workout> refreshWorkout(final int athleteId, final long workoutId) {
        // Goes to the server even when the workout is cached, then replaces both cache entries and
        // signals the new workout.
        return tpApiService.getWorkout(athleteId, workoutId)
                .doOnSuccess(this::updateWorkoutCacheAndSignal);
    }

    @Override
    public Single<Workout> updateWorkout(final Workout workout) {
        return tpApiService.updateWorkout(workout)
                .doOnSuccess(this::updateWorkoutCacheAndSignal);
    }

    @Override
    public Completable deleteWorkoutOrder(final int athleteId, final List<Long> workoutIds) {
        // Passed straight to the server. No cache entry or signal is touched, so cached workouts
        // keep their old order.
        return tpApiService.deleteWorkoutOrder(athleteId, workoutIds);
    }

    @Override
    public Single<Workout> addWorkout(final Workout workout) {
        return tpApiService.addWorkout(workout)
                .doOnSuccess(this::updateWorkoutCacheAndSignal);
    }

    @Override
    public Completable deleteWorkout(final Workout workout) {
        // defer reads the workout id at subscription. The cache removal and the delete signal run
        // only after the server confirms the delete.
        return Completable.defer(() -> {
            final long workoutId = workout.getWorkoutId();
            return tpApiService.deleteWorkout(workout.getAthleteId(), workoutId)
                    .doOnComplete(() -> deleteWorkoutFromCacheAndSignal(workout));
        });
    }

    @Override
    public Single<UnpairWorkoutResult> unpairWorkout(final Workout workout) {
        // Each completed workout from the result is cached and signalled first, then the planned
        // workout.
        return Single.defer(() -> {
            final long workoutId = workout.getWorkoutId();
            return tpApiService.unpairWorkout(workout.getAthleteId(), workoutId)
                    .doOnSuccess(unpairWorkoutResult -> {
                        final Workout[] workouts = unpairWorkoutResult.getCompletedWorkouts();
                        for (Workout m : workouts) {
                            updateWorkoutCacheAndSignal(m);
                        }
                        updateWorkoutCacheAndSignal(unpairWorkoutResult.getPlannedWorkout());
                    });
        });
    }

    @Override
    public Single<Workout> addWorkoutComment(final int athleteId, final long workoutId, final String comment) {
        // The server answers with the workout's full comment list, which
        // updateWorkoutCommentsForWorkout puts onto the cached workout. Delete and update follow
        // the same path.
        return tpApiService
                .addWorkoutComment(athleteId, workoutId, comment)
                .compose(workoutCommentObservable -> updateWorkoutCommentsForWorkout(workoutCommentObservable, workoutId));
    }

    @Override
    public Single<Workout> deleteWorkoutComment(final int athleteId, final long workoutId, final long commentId) {
        return tpApiService
                .deleteWorkoutComment(athleteId, workoutId, commentId)
                .compose(workoutCommentObservable -> updateWorkoutCommentsForWorkout(workoutCommentObservable, workoutId));
    }

    @Override
    public Single<Workout> updateWorkoutComment(final int athleteId, final long workoutId, final long commentId, final String comment) {
        return tpApiService
                .updateWorkoutComment(athleteId, workoutId, commentId, comment)
                .compose(workoutCommentObservable -> updateWorkoutCommentsForWorkout(workoutCommentObservable, workoutId));
    }

    /**
     * Replaces the comments on the cached copy of the workout, then caches and signals the result.
     * Only the caches are read, so a workout found in neither makes the Single fail after the
     * server call.
     */
    private Single<Workout> updateWorkoutCommentsForWorkout(final Single<List<WorkoutComment>> workoutCommentSingle,
                                                            final long workoutId) {
        return workoutCommentSingle
                .flatMap(workoutComments -> getWorkoutFromCache(workoutId)
                        .map(w -> w.withWorkoutComments(workoutComments))
                        .doOnSuccess(this::updateWorkoutCacheAndSignal));
    }

    /**
     * Reads memory, then disk, and never the network. When both miss, firstOrError fails with
     * NoSuchElementException.
     */
    private Single<Workout> getWorkoutFromCache(final long workoutId) {

        Maybe<Workout> memoryCache = rxDataModelCache.getWorkout(workoutId);
        Maybe<Workout> diskCache = rxDisk.getWorkout(workoutId);

        return Maybe.concat(memoryCache, diskCache).firstOrError();
    }

    @Override
    public void updateWorkoutCacheAndSignal(@Nonnull final Workout workout) {
        rxDataModelCache.putWorkout(workout);
        rxDisk.putWorkout(workout);
        workoutUpdates.onNext(workout);
    }

    @Override
    public void deleteWorkoutFromCache(final long workoutId) {
        getWorkoutFromCache(workoutId)
                .subscribe(workout -> {
                    rxDataModelCache.removeWorkout(workoutId);
                    rxDisk.removeWorkout(workoutId);
                    workoutDeletes.onNext(workout);
                }, throwable -> { });
    }

    /**
     * Unlike deleteWorkoutFromCache, this already holds the workout, so it needs no lookup before
     * removing and signalling.
     */
    private void deleteWorkoutFromCacheAndSignal(final Workout workout) {
        rxDataModelCache.removeWorkout(workout.getWorkoutId());
        rxDisk.removeWorkout(workout.getWorkoutId());
        workoutDeletes.onNext(workout);
    }

    @Override
    public Single<PublicWorkoutLink> createTinyUrl(final int athleteId, final long workoutId) {
        return tpApiService.createTinyUrlForWorkout(athleteId, workoutId);
    }

    @Override
    public Single<WorkoutDetailData> refreshWorkoutDetailData(final int athleteId, final long workoutId) {
        // The peaks filter runs before caching. The caches, the signal and later
        // getWorkoutDetailData reads therefore all hold filtered data.
        return tpApiService.getWorkoutDetailData(athleteId, workoutId)
                .map(unfiltered -> peaksFilter.apply(unfiltered))
                .doOnSuccess(rxDataModelCache::putWorkoutDetailData)
                .doOnSuccess(rxDisk::putWorkoutDetailData)
                .doOnSuccess(workoutDetailDataUpdates::onNext);
    }

    @Override
    public Single<WorkoutDetails> refreshWorkoutDetails(final int athleteId, final long workoutId) {
        // Details are cached and signalled as received. Only detail data passes through the peaks
        // filter.
        return tpApiService.getWorkoutDetails(athleteId, workoutId)
                .doOnSuccess(rxDataModelCache::putWorkoutDetails)
                .doOnSuccess(rxDisk::putWorkoutDetails)
                .doOnSuccess(workoutDetailUpdates::onNext);
    }

    @Override
    public Observable<WorkoutDetails> getWorkoutDetails(final int athleteId, final long workoutId) {
        // Updates are matched on workout id alone, since only that id is checked against the
        // details signal.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getWorkoutDetails(workoutId),
                rxDisk.getWorkoutDetails(workoutId).doOnSuccess(rxDataModelCache::putWorkoutDetails),
                tpApiService.getWorkoutDetails(athleteId, workoutId)
                        .doOnSuccess(rxDataModelCache::putWorkoutDetails)
                        .doOnSuccess(rxDisk::putWorkoutDetails),
                workoutDetailUpdates.filter(wd -> wd.getWorkoutId() == workoutId));
    }

    @Override
    public Observable<WorkoutDetailData> getWorkoutDetailData(final int athleteId, final long workoutId) {
        // A disk hit is used as stored, without filtering again. The network result is filtered
        // before it is cached.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getWorkoutDetailData(workoutId),
                rxDisk.getWorkoutDetailData(workoutId).doOnSuccess(rxDataModelCache::putWorkoutDetailData),
                tpApiService.getWorkoutDetailData(athleteId, workoutId)
                        .map(unfiltered -> peaksFilter.apply(unfiltered))
                        .doOnSuccess(rxDataModelCache::putWorkoutDetailData)
                        .doOnSuccess(rxDisk::putWorkoutDetailData),
                workoutDetailDataUpdates.filter(wdd -> wdd.getWorkoutId() == workoutId));
    }

    @Override
    public Single<TimeSpanRangeStats> getWorkoutStatsForRange(final int athleteId, final long workoutId, final long startOffset, final long endOffset) {
        // Each distinct range is its own cache entry, keyed by all four arguments. Example: the
        // same workout at offsets 0 to 600 and 0 to 1200 is stored and fetched separately.
        final WorkoutRangeStatsKey key = new WorkoutRangeStatsKey(athleteId, workoutId, startOffset, endOffset);
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getWorkoutStatsForRange(key),
                rxDisk.getWorkoutStatsForRange(key).doOnSuccess(o -> rxDataModelCache.putWorkoutStatsForRange(key, o)),
                tpApiService.getWorkoutStatsForRange(athleteId, workoutId, startOffset, endOffset)
                        .doOnSuccess(o -> {
                            rxDataModelCache.putWorkoutStatsForRange(key, o);
                            rxDisk.putWorkoutStatsForRange(key, o);
                        }));
    }

    @Override
    public Single<PublicFileViewerData> getPublicFileViewerData(@Nonnull final String token) {
        // Keyed by the share token in both caches, so public viewer data needs no athlete id.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getPublicFileViewerData(token),
                rxDisk.getPublicFileViewerData(token).doOnSuccess(o -> rxDataModelCache.putPublicFileViewerData(token, o)),
                tpApiService.getPublicWorkoutData(token)
                        .doOnSuccess(o -> {
                            rxDataModelCache.putPublicFileViewerData(token, o);
                            rxDisk.putPublicFileViewerData(token, o);
                        }));
    }

    @Override
    public Single<TimeSpanRangeStats> getPublicFileViewerWorkoutStatsForRange(final String token, final long startOffset, final long endOffset) {
        // Range stats for public workouts are always fetched from the server and never cached.
        return tpApiService.getPublicWorkoutStatsForRange(token, startOffset, endOffset);
    }

    @Override
    public Observable<Metric> getMetric(final int athleteId, final int metricId) {
        // The metric id alone is the cache key. The server request also needs the athlete id, and
        // updates must match both ids.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getMetric(metricId),
                rxDisk.getMetric(metricId).doOnSuccess(rxDataModelCache::putMetric),
                tpApiService.getMetrics(athleteId, metricId)
                        .doOnSuccess(metric -> {
                            rxDataModelCache.putMetric(metric);
                            rxDisk.putMetric(metric);
                        }),
                metricUpdates.filter(m -> m.getAthleteId() == athleteId && m.getId() == metricId));
    }

    @Override
    public Single<Metric> updateMetrics(final Metric metric) {
        // Add and update both pass the server's returned metric to updateMetricCache, which caches
        // it in both places and signals it.
        return tpApiService.updateMetrics(metric)
                .compose(this::updateMetricCache);
    }

    @Override
    public Single<Metric> addMetrics(final Metric metric) {
        return tpApiService.addMetrics(metric)
                .compose(this::updateMetricCache);
    }

    private Single<Metric> updateMetricCache(final Single<Metric> metricSingle) {
        return metricSingle
                .doOnSuccess(rxDataModelCache::putMetric)
                .doOnSuccess(rxDisk::putMetric)
                .doOnSuccess(metricUpdates::onNext);
    }

    @Override
    public Completable deleteMetrics(final Metric metric) {
        // At subscription, the metric is removed from both caches and the delete is signalled
        // before the server request is made. Observers therefore update without waiting for the
        // server.
        return Completable.defer(() -> {
            final int metricId = metric.getId();
            rxDataModelCache.removeMetric(metricId);
            rxDisk.removeMetric(metricId);
            metricDeletes.onNext(metric);
            return tpApiService.deleteMetrics(metric.getAthleteId(), metricId);
        });
    }

    @Override
    public Observable<AthleteEvent> getAthleteEvent(final int athleteId, final int athleteEventId) {
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getAthleteEvent(athleteEventId),
                rxDisk.getAthleteEvent(athleteEventId).doOnSuccess(rxDataModelCache::putAthleteEvent),
                tpApiService.getAthleteEvent(athleteId, athleteEventId)
                        .doOnSuccess(aevt -> {
                            rxDataModelCache.putAthleteEvent(aevt);
                            rxDisk.putAthleteEvent(aevt);
                        }),
                athleteEventUpdates.filter(e -> e.getAthleteId() == athleteId && e.getId() == athleteEventId));
    }

    /**
     * After caching and signalling the saved event, the upcoming events for its athlete are
     * fetched again. A failure there is ignored, so the saved event is still returned.
     */
    private Single<AthleteEvent> updateAthleteEventCache(final Single<AthleteEvent> athleteEventSingle) {
        return athleteEventSingle
                .doOnSuccess(rxDataModelCache::putAthleteEvent)
                .doOnSuccess(rxDisk::putAthleteEvent)
                .doOnSuccess(athleteEventUpdates::onNext)
                .flatMap(aevt -> refreshUpcomingEvents(aevt.getAthleteId())
                        .onErrorComplete()
                        .andThen(Single.just(aevt)));
    }

    @Override
    public Single<AthleteEvent> updateAthleteEvent(final AthleteEvent athleteEvent) {
        return tpApiService.updateAthleteEvent(athleteEvent)
                .compose(this::updateAthleteEventCache);
    }

    @Override
    public Single<AthleteEvent> addAthleteEvent(final AthleteEvent athleteEvent) {
        return tpApiService.addAthleteEvent(athleteEvent)
                .compose(this::updateAthleteEventCache);
    }

    @Override
    public Completable deleteAthleteEvent(final AthleteEvent athleteEvent) {
        // Same order as deleteMetrics: the local removal and the signal happen at subscription,
        // and the server call comes after them.
        return Completable.defer(() -> {
            final int eventId = athleteEvent.getId();
            rxDataModelCache.removeAthleteEvent(eventId);
            rxDisk.removeAthleteEvent(eventId);
            athleteEventDeletes.onNext(athleteEvent);
            return tpApiService.deleteAthleteEvent(athleteEvent.getAthleteId(), eventId);
        });
    }

    @Override
    public Observable<CalendarNote> getCalendarNote(final int athleteId, final int noteId) {
        // Keyed by note id in the caches. The update signal must match both the athlete id and the
        // note id.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getCalendarNote(noteId),
                rxDisk.getCalendarNote(noteId).doOnSuccess(rxDataModelCache::putCalendarNote),
                tpApiService.getCalendarNote(athleteId, noteId)
                        .doOnSuccess(n -> {
                            rxDataModelCache.putCalendarNote(n);
                            rxDisk.putCalendarNote(n);
                        }),
                calendarNoteUpdates.filter(n -> n.getAthleteId() == athleteId && n.getId() == noteId));
    }

    /**
     * Shared by add and update. The note the server returns is cached in both places and
     * signalled.
     */
    private Single<CalendarNote> updateCalendarNoteCache(final Single<CalendarNote> calendarNoteSingle) {
        return calendarNoteSingle
                .doOnSuccess(rxDataModelCache::putCalendarNote)
                .doOnSuccess(rxDisk::putCalendarNote)
                .doOnSuccess(calendarNoteUpdates::onNext);
    }

    @Override
    public Single<CalendarNote> updateCalendarNote(final CalendarNote calendarNote) {
        return tpApiService.updateCalendarNote(calendarNote.getAthleteId(), calendarNote.getId(), calendarNote)
                .compose(this::updateCalendarNoteCache);
    }

    @Override
    public Single<CalendarNote> addCalendarNote(final CalendarNote calendarNote) {
        return tpApiService.addCalendarNote(calendarNote.getAthleteId(), calendarNote)
                .compose(this::updateCalendarNoteCache);
    }

    @Override
    public Completable deleteCalendarNote(final CalendarNote calendarNote) {
        return Completable.defer(() -> {
            final int noteId = calendarNote.getId();
            rxDataModelCache.removeCalendarNote(noteId);
            rxDisk.removeCalendarNote(noteId);
            calendarNoteDeletes.onNext(calendarNote);
            return tpApiService.deleteCalendarNote(calendarNote.getAthleteId(), noteId);
        });
    }

    @Override
    public Single<List<CalendarNoteComment>> refreshCalendarNoteComments(final int athleteId, final long noteId) {
        // Fetched from the server every time. Comments are neither cached nor signalled, so
        // callers reload them after a change.
        return tpApiService.getCalendarNoteComments(athleteId, noteId);
    }

    /** A comment whose stream id is 0 is new; the server creates it. */
    @Override
    public Completable updateCalendarNoteComment(final int athleteId, final CalendarNoteComment comment) {
        return tpApiService.putCalendarNoteComment(athleteId, comment);
    }

    @Override
    public Completable deleteCalendarNoteComment(final int athleteId, final CalendarNoteComment comment) {
        // The note id and the comment stream id both come from the comment object. Only the
        // athlete id is passed separately.
        return tpApiService.deleteCalendarNoteComment(athleteId, comment.getCalendarNoteId(), comment.getCalendarNoteCommentStreamId());
    }

    @Override
    public Single<DailyNutrition> getNutrition(final int athleteId, final int nutritionId, final LocalDate date) {
        // Cached by date only, and nutritionId plays no part. For a day D, the request covers D up
        // to D plus one day. singleOrError fails unless exactly one entry comes back.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getNutrition(date),
                rxDisk.getNutrition(date).doOnSuccess(rxDataModelCache::putNutrition),
                tpApiService.getDailyNutritionInDateRange(athleteId, new LocalDateInterval(date, date.plusDays(1)))
                        .flatMapObservable(Observable::fromIterable)
                        .singleOrError()
                        .doOnSuccess(nutrition -> {
                            rxDataModelCache.putNutrition(nutrition);
                            rxDisk.putNutrition(nutrition);
                        }));
    }

    @Override
    public Single<TypedCalendarItems> getActivitiesInDateRange(int athleteId, LocalDateInterval dateRange) {
        // The flag is read when this method is called, not at subscription. A flag change after
        // the call does not affect this Single.
        final boolean strengthEnabled = appSettings.getIsFeatureFlagEnabled(FeatureFlagType.ReactStrengthV3);

        // Waits for the first user before starting any request, so the calendar loads only once a
        // user is available.
        return getUser()
                .firstOrError()
                .flatMap(u -> {

                    // Each list is written to both caches as it arrives. Single-item reads such as
                    // getWorkout and getMetric can then be served from the caches.
                    Single<List<Workout>> workouts = tpApiService
                            .getWorkoutsInDateRange(athleteId, dateRange)
                            .doOnSuccess(rxDataModelCache::putWorkouts)
                            .doOnSuccess(rxDisk::putWorkouts);

                    Single<List<Metric>> metrics = tpApiService.getMetrics(athleteId, dateRange)
                            .doOnSuccess(rxDataModelCache::putMetrics)
                            .doOnSuccess(rxDisk::putMetrics);

                    Single<List<DailyNutrition>> nutrition = tpApiService.getDailyNutritionInDateRange(athleteId, dateRange)
                            .doOnSuccess(rxDataModelCache::putNutrition)
                            .doOnSuccess(rxDisk::putNutrition);

                    Single<List<AthleteEvent>> athleteEvents = tpApiService.getAthleteEventsInDateRange(athleteId, dateRange)
                            .doOnSuccess(rxDataModelCache::putAthleteEvents)
                            .doOnSuccess(rxDisk::putAthleteEvents);

                    Single<List<CalendarNote>> calendarNotes = tpApiService.getCalendarNotesInDateRange(athleteId, dateRange)
                            .doOnSuccess(rxDataModelCache::putCalendarNotes)
                            .doOnSuccess(rxDisk::putCalendarNotes);

                    // Availability items and goal list items come from their own data models. Only
                    // their first emission for the range is used.
                    Single<AthleteAvailabilityFeedItemsResult> athleteAvailabilityFeedItemsSingle = defaultAthleteAvailabilityRxDataModelFactory
                            .create(dateRange)
                            .observeAthleteAvailabilityFeedItemsForDateRange()
                            .firstOrError();

                    if (strengthEnabled) {
                        // zip runs all the requests together and builds the result only when every
                        // one succeeds, so one failure fails the whole calendar. With the flag on,
                        // strength workouts join as the second source.
                        return Single.zip(workouts,
                                tpApiService
                                        .getStrengthWorkoutsInDateRange(athleteId, dateRange)
                                        .doOnSuccess(rxDataModelCache::putStrengthWorkouts)
                                        .doOnSuccess(rxDisk::putStrengthWorkouts),
                                metrics, nutrition, athleteEvents, calendarNotes, athleteAvailabilityFeedItemsSingle,
                                defaultAthleteGoalListsRxDataModelFactory
                                        .create(dateRange)
                                        .observeAthleteGoalListFeedItemsForDateRange()
                                        .firstOrError(),
                                (w, sw, m, n, ae, cn, aafi, algfi) -> new TypedCalendarItems()
                                        .withWorkouts(w)
                                        .withStrengthWorkouts(sw)
                                        .withMetrics(m)
                                        .withNutrition(n)
                                        .withAthleteEvents(ae)
                                        .withCalendarNotes(cn)
                                        .withAthleteAvailabilityFeedItemsResult(aafi)
                                        .withAthleteGoalListFeedItemsResult(algfi));
                    } else {
                        // The same sources and result, without strength workouts.
                        return Single.zip(workouts, metrics, nutrition, athleteEvents, calendarNotes, athleteAvailabilityFeedItemsSingle,
                                defaultAthleteGoalListsRxDataModelFactory
                                        .create(dateRange)
                                        .observeAthleteGoalListFeedItemsForDateRange()
                                        .firstOrError(),
                                (w, m, n, ae, cn, aafi, algfi) -> new TypedCalendarItems()
                                        .withWorkouts(w)
                                        .withMetrics(m)
                                        .withNutrition(n)
                                        .withAthleteEvents(ae)
                                        .withCalendarNotes(cn)
                                        .withAthleteAvailabilityFeedItemsResult(aafi)
                                        .withAthleteGoalListFeedItemsResult(algfi));
                    }
                });
    }

    /**
     * Builds two cached, updating streams for the range, one for workouts and one for events. For
     * each user it adds a PMC trio stream that refetches on every refreshPmcTrio. The three
     * streams feed observeWeeklySummaries.
     */
    @Override
    public Observable<List<WeekSummary>> getWeeklySummaryActivitiesInDateRange(final int athleteId,
                                                                               @Nonnull final LocalDateInterval dateRange) {
        // Each source is wrapped with the athlete and the range, so the update signal can be
        // matched on both. The range comparison uses equals.
        Observable<WeeklySummaryWorkoutData> workoutsSingle = observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getWorkoutsForDateRange(athleteId, dateRange).map(workouts -> new WeeklySummaryWorkoutData(athleteId, dateRange, workouts)),
                rxDisk.getWorkoutsForDateRange(athleteId, dateRange).map(workouts -> new WeeklySummaryWorkoutData(athleteId, dateRange, workouts))
                        .doOnSuccess(rxDataModelCache::putWeeklySummaryWorkouts),
                tpApiService.getWorkoutsInDateRange(athleteId, dateRange).map(workouts -> new WeeklySummaryWorkoutData(athleteId, dateRange, workouts))
                        .doOnSuccess(rxDataModelCache::putWeeklySummaryWorkouts)
                        .doOnSuccess(rxDisk::putWeeklySummaryWorkouts),
                weeklyWorkoutSummaryUpdates.filter(weeklySummaryWorkoutData -> weeklySummaryWorkoutData.getAthleteId() == athleteId && weeklySummaryWorkoutData.getDateRange().equals(dateRange)));

        // Events follow the same pattern as workouts, with their own cache entries and subject.
        Observable<WeeklySummaryEventData> eventsObservable = observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getAthleteEventsForDateRange(athleteId, dateRange).map(events -> new WeeklySummaryEventData(athleteId, dateRange, events)),
                rxDisk.getEventsForDateRange(athleteId, dateRange).map(events -> new WeeklySummaryEventData(athleteId, dateRange, events))
                        .doOnSuccess(rxDataModelCache::putWorkoutSummaryEvents),
                tpApiService.getAthleteEventsInDateRange(athleteId, dateRange).map(events -> new WeeklySummaryEventData(athleteId, dateRange, events))
                        .doOnSuccess(rxDataModelCache::putWorkoutSummaryEvents)
                        .doOnSuccess(rxDisk::putWeeklySummaryEvents),
                weeklyAthleteEventSummaryUpdates.filter(weeklySummaryEventData -> weeklySummaryEventData.getAthleteId() == athleteId && weeklySummaryEventData.getDateRange().equals(dateRange)));

        // Each user emission starts a new summary stream for that user. flatMap keeps the earlier
        // ones subscribed as well.
        return this.getUser()
                .flatMap(user -> {
                    // startWith triggers the first fetch, and switchMap drops a fetch still
                    // running when another refresh arrives. Non-premium users get an empty trio
                    // list without a request.
                    Observable<List<PMCTrio>> trioObservable = weeklyPmcTrioUpdates.startWith("Initial Fetch")
                            .switchMap(s -> (user.isPremium() ? getPmcTriosForDateRange(athleteId, dateRange).toObservable() : Observable.just(new ArrayList<>())));

                    return observeWeeklySummaries(dateRange, user, workoutsSingle, eventsObservable, trioObservable);
                });
    }

    /**
     * combineLatest emits only after all three sources have emitted, then again on each new value
     * from any of them. Each emission rebuilds the whole week list.
     */
    private Observable<ArrayList<WeekSummary>> observeWeeklySummaries(@Nonnull LocalDateInterval dateRange, User user, Observable<WeeklySummaryWorkoutData> workoutActivities, Observable<WeeklySummaryEventData> athleteEvents, Observable<List<PMCTrio>> pmcTrios) {
        return Observable.combineLatest(workoutActivities, athleteEvents, pmcTrios, (workouts, events, trios) -> {
            ArrayList<WeekSummary> weekList = new ArrayList<>();

            // Maps the start date of a week to its location in the summary list
            HashMap<LocalDate, Integer> startOfWeekToIndex = new HashMap<>();
            ComplianceCalculator compCalculator =
                    new ComplianceCalculator(user.getUserSettings().getCalendar(), appSettings);

            // Weeks step by seven days from the range start while they begin before the end. Each
            // week gets seven empty days holding zero trios. Example: a Monday start with an end
            // fourteen days later gives two weeks, at indexes 0 and 1.
            LocalDate currentDate = dateRange.getStart();
            while (currentDate.isBefore(dateRange.getEnd())) {
                WeekSummary week = new WeekSummary(currentDate);
                for (LocalDate day = currentDate; day.isBefore(currentDate.plusWeeks(1)); day = day.plusDays(1)) {
                    PMCTrio emptyTrio = new PMCTrio(day, 0.0, 0.0, 0.0);
                    week.addEmptyDaySummary(new DaySummary(day, emptyTrio));
                }

                weekList.add(week);
                startOfWeekToIndex.put(currentDate, weekList.size() - 1);

                currentDate = currentDate.plusWeeks(1);
            }
            // Items are placed by the Monday of their date, since Joda ISO weeks start on Monday,
            // looked up in startOfWeekToIndex. The range start must be a Monday and every item
            // must fall inside a generated week, because the map has no other entries. Example: a
            // workout on the second Wednesday maps to the second Monday, index 1.
            for (Workout workout : workouts.getWorkoutList()) {

                LocalDate workoutDate = workout.getWorkoutDay().toLocalDate();
                WeekSummary week = weekList.get(startOfWeekToIndex.get(workoutDate.dayOfWeek().withMinimumValue()));
                DaySummary calendarDay = week.getDaySummary(workoutDate);

                week.addWorkout(workout);
                calendarDay.addWorkout(workout);

                // Compliance is counted per week from each workout's compliance category.
                week.updateComplianceCount(compCalculator.calculateCompliance(workout).getComplianceCategory());
            }

            for (AthleteEvent event : events.getEventList()) {
                LocalDate eventDate = event.getDate();
                WeekSummary week = weekList.get(startOfWeekToIndex.get(eventDate.dayOfWeek().withMinimumValue()));
                DaySummary calendarDay = week.getDaySummary(eventDate);
                // Only a flag is kept per day, so several events on one day set it once.
                calendarDay.setHasEvent(true);
            }

            for (PMCTrio trio : trios) {
                LocalDate trioDate = trio.getDateTime().toLocalDate();
                WeekSummary week = weekList.get(startOfWeekToIndex.get(trioDate.dayOfWeek().withMinimumValue()));
                DaySummary calendarDay = week.getDaySummary(trioDate);
                // The fetched trio replaces that day's zero trio. Days without a trio keep zeros.
                calendarDay.setPmcTrio(trio);
            }

            // Sort to place newest week first
            Collections.sort(weekList, (o1, o2) -> o2.getWeekStartDate().compareTo(o1.getWeekStartDate()));

            // The indexes in startOfWeekToIndex are positions before the sort, which is why
            // sorting runs only after every item is placed.
            return weekList;
        });
    }

    @Override
    public Single<List<PMCTrio>> getPmcTriosForDateRange(int athleteId, @Nonnull LocalDateInterval dateRange) {
        // The memory cache is written keyed by athlete only, while the disk copy is keyed by
        // athlete and range.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getPmcTriosForDateRange(athleteId, dateRange),
                rxDisk.getPmcTriosForDateRange(athleteId, dateRange).doOnSuccess(triolist -> rxDataModelCache.putPmcTrios(athleteId, triolist)),
                getPmcTriosForDateRangeFromNetwork(athleteId, dateRange)
                        .doOnSuccess(triolist -> {
                            rxDataModelCache.putPmcTrios(athleteId, triolist);
                            rxDisk.putPmcTriosForDateRange(athleteId, dateRange, triolist);
                        }));
    }

    /**
     * Requests performance data for the All sport type only, with the CTL and ATL constants and
     * start values. Each day becomes a trio built from ATL, CTL and TSB, in that argument order.
     */
    private Single<List<PMCTrio>> getPmcTriosForDateRangeFromNetwork(int athleteId, LocalDateInterval dateRange) {
        List<DashboardSportType> list = new ArrayList<>();
        list.add(DashboardSportType.All);
        return tpApiService.getPerformanceData(athleteId, dateRange, list, CTL_CONSTANT, CTL_START, ATL_CONSTANT, ATL_START)
                .map(performanceData -> {
                    List<PMCTrio> trioList = new ArrayList<>();
                    for (PerformanceData data : performanceData) {
                        trioList.add(new PMCTrio(data.getWorkoutDay(), data.getAtl(), data.getCtl(), data.getTsb()));
                    }
                    return trioList;
                });
    }

    @Override
    public Observable<PMCTrio> observePmcTrio(int athleteId, LocalDate date) {
        // startWith makes the first fetch. Each refreshPmcTrio signal fetches again after the
        // caches were cleared, so the value comes from the server. switchMap drops a fetch that is
        // still running.
        return weeklyPmcTrioUpdates
                .startWith("Initial Pmc Trio Fetch")
                .switchMap(s -> getPmcTrio(athleteId, date).toObservable());
    }

    private Single<PMCTrio> getPmcTrio(int athleteId, LocalDate date) {
        // Cached per athlete and date in memory and on disk.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getPmcTrio(athleteId, date),
                rxDisk.getPmcTrio(athleteId, date).doOnSuccess(trio -> rxDataModelCache.putPmcTrio(athleteId, trio)),
                getPMCTrioFromNetwork(athleteId, date).doOnSuccess(trio ->rxDataModelCache.putPmcTrio(athleteId, trio)).doOnSuccess(trio -> rxDisk.putPmcTrio(athleteId, trio)));
    }

    private Single<PMCTrio> getPMCTrioFromNetwork(int athleteId, LocalDate date) {
        List<DashboardSportType> list = new ArrayList<>();
        list.add(DashboardSportType.All);
        // Asks for the single day from date to date plus one and takes the first entry. An empty
        // response makes get(0) throw, which fails the Single.
        return tpApiService.getPerformanceData(athleteId, new LocalDateInterval(date, date.plusDays(1)), list, CTL_CONSTANT, CTL_START, ATL_CONSTANT, ATL_START)
                .map(performanceData -> performanceData.get(0))
                .map(performanceData -> new PMCTrio(performanceData.getWorkoutDay(), performanceData.getAtl(), performanceData.getCtl(), performanceData.getTsb()));
    }

    @Override
    public void updateWeeklySummaryWorkoutsCacheAndSignal(@Nonnull WeeklySummaryWorkoutData workoutData) {
        // Signalled data reaches only the weekly summary streams whose athlete and range equal
        // those of workoutData.
        rxDataModelCache.putWeeklySummaryWorkouts(workoutData);
        rxDisk.putWeeklySummaryWorkouts(workoutData);
        weeklyWorkoutSummaryUpdates.onNext(workoutData);
    }

    @Override
    public void clearWeeklySummaryWorkoutsAndEventCacheForAthlete(int athleteId) {
        // Clears both caches without signalling. Open summary streams keep their current data
        // until something else signals.
        rxDataModelCache.clearWeeklySummaryWorkoutsForAthlete(athleteId);
        rxDisk.clearWeeklySummaryWorkoutsForAthlete(athleteId);
        rxDataModelCache.clearWeeklySummaryEventsForAthlete(athleteId);
        rxDisk.clearWeeklySummaryEventsForAthlete(athleteId);
    }

    @Override
    public void refreshPmcTrio(int athleteId) {
        // The caches are cleared before the signal, so the refetch it triggers misses both and
        // reaches the server.
        rxDataModelCache.clearOutPmcTrioDataForAthlete(athleteId);
        rxDisk.clearOutPmcTrios(athleteId);
        weeklyPmcTrioUpdates.onNext("Update pmc trios");
    }

    @Override
    public void updateWeeklySummaryEventsCacheAndSignal(@Nonnull WeeklySummaryEventData eventData) {
        rxDataModelCache.putWorkoutSummaryEvents(eventData);
        rxDisk.putWeeklySummaryEvents(eventData);
        weeklyAthleteEventSummaryUpdates.onNext(eventData);
    }

    @Override
    public Observable<Optional<AthleteEvent>> observeFocusEvent(final int athleteId) {
        // The caches store the event as nullable, so an absent focus event is stored as null. The
        // update subject has no athlete filter and carries every focus event update.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getFocusEvent(athleteId),
                rxDisk.getFocusEvent(athleteId)
                        .doOnSuccess(event -> rxDataModelCache.putFocusEvent(athleteId, event.orNull())),
                getFocusEvent(athleteId)
                        .doOnSuccess(event -> rxDataModelCache.putFocusEvent(athleteId, event.orNull()))
                        .doOnSuccess(event -> rxDisk.putFocusEvent(athleteId, event.orNull())),
                focusEventUpdates);
    }

    @Override
    public Single<Optional<AthleteEvent>> getFocusEvent(final int athleteId) {
        // Always a server call; observeFocusEvent and refreshFocusEvent cache what it returns.
        return tpApiService.getFocusEvent(athleteId);
    }

    @Override
    public Observable<List<AthleteEvent>> observeUpcomingEvents(final int athleteId) {
        // As with the focus event, the upcoming events signal has no athlete filter.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getUpcomingEvents(athleteId),
                rxDisk.getUpcomingEvents(athleteId)
                        .doOnSuccess(events -> rxDataModelCache.putUpcomingEvents(athleteId, events)),
                tpApiService.getUpcomingEvents(athleteId)
                        .doOnSuccess(events -> rxDataModelCache.putUpcomingEvents(athleteId, events))
                        .doOnSuccess(events -> rxDisk.putUpcomingEvents(athleteId, events)),
                upcomingEventUpdates);
    }

    @Override
    public void updateUpcomingEventsCacheAndSignal(final int athleteId, @Nonnull final List<AthleteEvent> upcomingEvents) {
        rxDataModelCache.putUpcomingEvents(athleteId, upcomingEvents);
        rxDisk.putUpcomingEvents(athleteId, upcomingEvents);
        upcomingEventUpdates.onNext(upcomingEvents);
    }

    @Override
    public void updateFocusEventCacheAndSignal(final int athleteId, @Nullable final AthleteEvent focusEvent) {
        rxDataModelCache.putFocusEvent(athleteId, focusEvent);
        rxDisk.putFocusEvent(athleteId, focusEvent);
        focusEventUpdates.onNext(Optional.fromNullable(focusEvent));
    }

    @Override
    public Completable refreshUpcomingEvents(final int athleteId) {
        // Also called by updateAthleteEventCache after each event add or update, which ignores any
        // error it produces.
        return tpApiService.getUpcomingEvents(athleteId)
                .doOnSuccess(upcomingEvents -> updateUpcomingEventsCacheAndSignal(athleteId, upcomingEvents))
                .toCompletable();
    }

    @Override
    public Completable refreshFocusEvent(final int athleteId) {
        return tpApiService.getFocusEvent(athleteId)
                .doOnSuccess(focusEvent -> updateFocusEventCacheAndSignal(athleteId, focusEvent.orNull()))
                .toCompletable();
    }

    @Override
    public Completable uploadFileAttachment(final int athleteId,
                                            final long workoutId,
                                            final AttachmentFileUpload attachmentFileUpload) {
        // Uploads without touching the cached workout or any signal.
        return tpApiService.uploadFileAttachment(athleteId, workoutId, attachmentFileUpload);
    }

    @Override
    public Single<Workout> recalculateWorkout(final int athleteId, final long workoutId) {
        // Runs the same cache and signal steps as updateWorkoutCacheAndSignal, written inline.
        return tpApiService.recalculateWorkout(athleteId, workoutId)
                .doOnSuccess(rxDataModelCache::putWorkout)
                .doOnSuccess(rxDisk::putWorkout)
                .doOnSuccess(workoutUpdates::onNext);
    }

    @Override
    public Single<Workout> recalculateTss(final int athleteId, final long workoutId, final TssSource tssSource) {
        // The TSS source is reduced to its calculator type for the request. The recalculated
        // workout is then cached and signalled.
        return tpApiService.recalculateTss(athleteId, workoutId, tssSource.getTssCalculatorType())
                .doOnSuccess(this::updateWorkoutCacheAndSignal);
    }

    @Override
    public Single<List<String>> getExportFileFormats(final int athleteId, final long workoutId) {
        // A disk hit here is not copied into the memory cache, so later calls keep reading disk.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getExportFileFormats(workoutId),
                rxDisk.getExportFileFormats(workoutId),
                tpApiService.getExportFileFormats(athleteId, workoutId)
                        .doOnSuccess(formats -> {
                            rxDataModelCache.putExportFileFormats(workoutId, formats);
                            rxDisk.putExportFileFormats(workoutId, formats);
                        })
        );
    }

    @Override
    public Single<TrophyCaseConfiguration> getTrophyCaseConfig(final int athleteId) {
        // Fetched from the server on each call, never cached.
        return tpApiService.getTrophyCaseConfiguration(athleteId);
    }

    @Override
    public Observable<List<PersonalRecord>> observeTrophyCaseData(final int athleteId,
                                                                  final PersonalRecordsKey personalRecordsKey,
                                                                  final String timeZoneId) {
        // Cached by athlete and records key, with the time zone used only in the request. A disk
        // hit is not copied into memory. Updates must match both athlete and key, and only their
        // record lists are passed on.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getTrophyCaseData(athleteId, personalRecordsKey),
                rxDisk.getTrophyCaseData(athleteId, personalRecordsKey),
                tpApiService.getTrophyCasePersonalRecords(
                                athleteId,
                                personalRecordsKey.getSportType(),
                                personalRecordsKey.getTimeFrame().getStartDate(),
                                personalRecordsKey.getTimeFrame().getEndDate(),
                                timeZoneId)
                        .doOnSuccess(personalRecords -> {
                            rxDataModelCache.putTrophyCaseData(athleteId, personalRecordsKey, personalRecords);
                            rxDisk.putTrophyCaseData(athleteId, personalRecordsKey, personalRecords);
                        }),
                trophyCaseUpdates.filter(info -> info.getAthleteId() == athleteId && info.getPersonalRecordsKey().equals(personalRecordsKey))
                        .map(TrophyCaseUpdateInfo::getPersonalRecords));
    }

    @Override
    public Completable refreshTrophyCaseData(final int athleteId,
                                             final PersonalRecordsKey personalRecordsKey,
                                             final String timeZoneId) {
        // Fetches regardless of the caches, then stores and signals the result through
        // updateTrophyCaseCacheAndSignal.
        return tpApiService.getTrophyCasePersonalRecords(
                athleteId,
                personalRecordsKey.getSportType(),
                personalRecordsKey.getTimeFrame().getStartDate(),
                personalRecordsKey.getTimeFrame().getEndDate(),
                timeZoneId)
                .map(personalRecords -> new TrophyCaseUpdateInfo(athleteId, personalRecordsKey, personalRecords))
                .doOnSuccess(this::updateTrophyCaseCacheAndSignal)
                .toCompletable();
    }

    /**
     * Updates the trophy case caches and signals observers
     * @param trophyCaseUpdateInfo - trophy case data to cache and signal
     */
    @Override
    public void updateTrophyCaseCacheAndSignal(@Nonnull final TrophyCaseUpdateInfo trophyCaseUpdateInfo) {
        rxDataModelCache.putTrophyCaseData(
                trophyCaseUpdateInfo.getAthleteId(),
                trophyCaseUpdateInfo.getPersonalRecordsKey(),
                trophyCaseUpdateInfo.getPersonalRecords());

        rxDisk.putTrophyCaseData(
                trophyCaseUpdateInfo.getAthleteId(),
                trophyCaseUpdateInfo.getPersonalRecordsKey(),
                trophyCaseUpdateInfo.getPersonalRecords());

        trophyCaseUpdates.onNext(trophyCaseUpdateInfo);
    }

    @Override
    public Observable<PersonalRecordWorkoutResult> observePersonalRecordsForWorkout(final int athleteId, final long workoutId) {
        // Cached by workout id. Updates are matched on workout id and reduced to their workout
        // result.
        return observeItemFromCacheOrNetworkWithUpdates(
                rxDataModelCache.getPersonalRecordsForWorkout(workoutId),
                rxDisk.getPersonalRecordsForWorkout(workoutId)
                        .doOnSuccess(personalRecordsForWorkout -> rxDataModelCache.putPersonalRecordsForWorkout(workoutId, personalRecordsForWorkout)),
                tpApiService.getPersonalRecordsForWorkout(athleteId, workoutId)
                        .doOnSuccess(personalRecordsForWorkout -> rxDataModelCache.putPersonalRecordsForWorkout(workoutId, personalRecordsForWorkout))
                        .doOnSuccess(personalRecordsForWorkout -> rxDisk.putPersonalRecordsForWorkout(workoutId, personalRecordsForWorkout)),
                personalRecordUpdates.filter(info -> info.getWorkoutId() == workoutId).map(PersonalRecordUpdateInfo::getPersonalRecordWorkoutResult));
    }

    /**
     * ServerPoll is given 3 and a predicate that accepts results whose calculations are no longer
     * pending. Only the result it passes on is cached and signalled.
     */
    @Override
    public Completable refreshPersonalRecordsForWorkout(final int athleteId, final long workoutId) {
        // poll the server until the personal record calculations are no longer pending
        return tpApiService.getPersonalRecordsForWorkout(athleteId, workoutId)
                    .compose(new ServerPoll<>(
                            3,
                            prWorkoutResult -> !prWorkoutResult.isCalcsPending()))
                    .doOnSuccess(personalRecordsForWorkout -> updatePersonalRecordCacheAndSignal(workoutId, personalRecordsForWorkout))
                    .toCompletable();
    }

    @Override
    public Completable deletePersonalRecord(final PersonalRecord personalRecord) {
        // The server answers with the workout's updated records, which are cached under that
        // result's workout id. The deleted record is then signalled on its own.
        return tpApiService.deletePersonalRecord(personalRecord)
                .doOnSuccess(personalRecordsForWorkout ->
                        updatePersonalRecordCacheAndSignal(personalRecordsForWorkout.getWorkoutId(), personalRecordsForWorkout))
                .doOnSuccess(personalRecordsForWorkout ->
                        personalRecordDeletes.onNext(personalRecord))
                .toCompletable();
    }

    private void updatePersonalRecordCacheAndSignal(final long workoutId, @Nonnull final PersonalRecordWorkoutResult prWorkoutResult) {
        rxDataModelCache.putPersonalRecordsForWorkout(workoutId, prWorkoutResult);
        rxDisk.putPersonalRecordsForWorkout(workoutId, prWorkoutResult);

        // signal complete PersonalRecordUpdateInfo object so listeners can filter updates based on specific things
        personalRecordUpdates.onNext(new PersonalRecordUpdateInfo(workoutId, prWorkoutResult));
    }

    @Override
    public Single<Map<Integer, LocalDate>> getLastPlannedWorkoutForAthletes(final List<Integer> athleteIds) {
        // The caches hold one map for all athletes and are not keyed by the ids asked, so a cached
        // map is returned for any id list.
        return getItemFromCacheOrNetwork(
                rxDataModelCache.getLastPlannedWorkoutForAthletes(),
                rxDisk.getLastPlannedWorkoutForAthletes()
                        .doOnSuccess(rxDataModelCache::putLastPlannedWorkouts),
                tpApiService.getLastPlannedWorkoutForAthletes(athleteIds)
                        .doOnSuccess(rxDataModelCache::putLastPlannedWorkouts)
                        .doOnSuccess(rxDisk::putLastPlannedWorkouts)
        );
    }

    @Override
    public Completable addNewGoal(final Integer athleteId, final Goal goal) {
        // The server's response is dropped; only success or failure reaches the caller.
        return tpApiService.addNewGoal(athleteId, goal).toCompletable();
    }

    @Override
    public Single<WorkoutSummaryResult> getWorkoutSummaryResult(final int athleteId, final LocalDateInterval dateRange, final List<DashboardSportType> sportTypes, final SummaryGroupBy groupBy) {
        // Fetched from the server on each call and never cached.
        return tpApiService.getWorkoutSummary(athleteId, dateRange, sportTypes, groupBy);
    }

    @Override
    public Observable<PrivateWorkoutNote> getPrivateWorkoutNote(final long workoutId) {
        // Private notes are fetched fresh on each subscription and never cached.
        return tpApiService.getPrivateWorkoutNote(workoutId).toObservable();
    }

    @Override
    public Completable updatePrivateWorkoutNote(final PrivateWorkoutNote privateWorkoutNote) {
        return tpApiService.updatePrivateWorkoutNote(privateWorkoutNote);
    }

    @Override
    public Observable<StrengthWorkout> getStrengthWorkout(final String workoutId) {
        // Strength workouts are keyed by a String id and fetched without caching.
        return tpApiService.getStrengthWorkout(workoutId).toObservable();
    }

    @Override
    public Observable<PrivateWorkoutNote> getPrivateStrengthWorkoutNote(final long workoutId) {
        return tpApiService.getPrivateStrengthWorkoutNote(workoutId).toObservable();
    }

    @Override
    public Completable updatePrivateStrengthWorkoutNote(final PrivateWorkoutNote privateWorkoutNote) {
        return tpApiService.updatePrivateStrengthWorkoutNote(privateWorkoutNote);
    }

    /**
     * Carries the user and its athlete groups together through the reset chain, from the group
     * fetch to setupAthleteGroupsForUser.
     */
    private final class UserAndAthleteGroups {
        private final User user;
        private final List<AthleteGroup> groups;

        UserAndAthleteGroups(final User user, final List<AthleteGroup> groups) {
            this.user = user;
            this.groups = groups;
        }
    }

    /**
     * Neither the watch sync status nor the exercise libraries have a route on the REST API this
     * checkout holds; these answer an error, which the workout screen reports like a failed request.
     */
    @Override
    public Single<Boolean> getWorkoutGarminSyncStatus(final int athleteId, final int workoutId) {
        return Single.error(new UnsupportedOperationException("getWorkoutGarminSyncStatus is not supported by the REST API"));
    }

    @Override
    public Single<List<Exercise>> getExerciseLibraryItems(final int libraryId) {
        return Single.error(new UnsupportedOperationException("getExerciseLibraryItems is not supported by the REST API"));
    }

    @Override
    public Single<Workout> addWorkoutFromLibrary(final int athleteId, final int exerciseLibraryItemId, final LocalDateTime date) {
        return Single.error(new UnsupportedOperationException("addWorkoutFromLibrary is not supported by the REST API"));
    }
}
