/*
 * Drives a workout screen by feeding triggers into a stateless4j state machine whose entry actions
 * emit WorkoutState values. The constructor picks two things from the arguments: the state to
 * enter once data first loads, chosen by mode, and a data-loading trigger stream, chosen by which
 * ids are set. Both are handed to start. Loading streams and request methods cache the user,
 * athlete, workout, details, export formats, personal records and Garmin flag in fields, and the
 * entry actions read those fields when they build each state. Public actions push triggers through
 * externalTriggers, which is merged with the loading stream. Some push directly and others push
 * only after a data-model request succeeds.
 */
package com.valrevio.trainingpeaks.workout.state;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.trainingpeaks.core.util.ObjectUtils;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.model.TssSource;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.tpapi.rest.workout.PublicSettingType;
import com.valrevio.tpapi.rest.workout.PublicWorkoutLink;
import com.valrevio.tpapi.rest.workout.details.AttachmentFileUpload;
import com.valrevio.tpapi.rest.workout.details.WorkoutDeviceFileInfo;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult;
import com.valrevio.trainingpeaks.workout.business.GarminEligibilityChecker;
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Holds the cached screen data as mutable fields. These fields are written by stream side effects
 * and read later by state entry actions, so each field reflects the latest emission or request
 * result.
 */
public class WorkoutItemStateController extends StateController<WorkoutState.IState> {
    private final RxDataModel rxDataModel;

    private User user;
    private Workout workout;

    private WorkoutDetails workoutDetails;
    private List<String> exportFileFormats;
    private PersonalRecordWorkoutResult personalRecords;
    private Athlete athlete;

    private final GarminEligibilityChecker garminEligibilityChecker = new GarminEligibilityChecker();
    /**
     * Triggers from the public methods, merged into the machine's input. A PublishSubject only
     * reaches current subscribers, so anything pushed before the machine subscribes is lost.
     */
    private final PublishSubject<Trigger> externalTriggers = PublishSubject.create();
    /**
     * Used only by the library-item flow. A successful addWorkoutFromLibrary emits the created
     * workout here, which starts loading it as an existing workout.
     */
    private final PublishSubject<Workout> workoutAddedSubject = PublishSubject.create();
    /**
     * Stays false unless the Garmin sync-status lookup in the existing-workout flow runs and
     * reports true.
     */
    private boolean isGarminSynced = false;

    public WorkoutItemStateController(
            final RxDataModel rxDataModel,
            final WorkoutItemArguments args,
            final Logger logger) {
        super(logger);
        this.rxDataModel = rxDataModel;

        final State initialState;
        final Observable<WorkoutItemStateController.Trigger> observeDataLoaded;

        // The mode only decides which state Loading moves to on the first DataUpdated. The loading
        // stream is chosen separately below.
        switch (args.mode()) {
            case View:
                initialState = State.View;
                break;
            case Edit:
                initialState = State.Edit;
                break;
            case Add:
                initialState = State.Add;
                break;
            case LibraryItem:
                initialState = State.LibraryItemPreview;
                break;
            default:
                throw new IllegalArgumentException(String.format("WorkoutItemArguments has invalid combination of values: %s", args));
        }

        final int athleteId = args.athleteId();
        final int workoutId = args.workoutId();
        final int libraryId = args.libraryId();
        final int exerciseId = args.exerciseId();
        final SportType sportType = args.sportType();
        final LocalDateTime workoutStartTime = args.workoutStartTime();

        // The checks run in order, so a non-zero workoutId wins even if a sport type and start
        // time are also set. For example, workoutId 0 with a sport type and start time selects the
        // add stream. Any other combination is rejected.
        if (workoutId != 0) {
            observeDataLoaded = createDataLoadedTriggerForExistingWorkout(athleteId, workoutId);
        } else if (sportType != null && workoutStartTime != null) {
            observeDataLoaded = createDataLoadedTriggerForAddWorkout(athleteId, sportType, workoutStartTime);
        } else if (libraryId != 0 && exerciseId != 0 && workoutStartTime != null) {
            observeDataLoaded = createDataLoadedTriggerForExerciseLibraryItem(athleteId, libraryId, exerciseId, workoutStartTime);
        } else {
            throw new IllegalArgumentException(String.format("WorkoutItemArguments has invalid combination of values: %s", args));
        }

        start(createStateMachineObservable(initialState, observeDataLoaded));
    }

    /**
     * Placeholder records result carrying only the workout id and an empty record list. It lets
     * streams emit before real records arrive and marks records as being refreshed.
     */
    private static PersonalRecordWorkoutResult createEmptyPersonalRecords(final int workoutId) {
        return new PersonalRecordWorkoutResult(workoutId, false, 0, Collections.emptyList());
    }

    public Workout getWorkout() {
        return workout;
    }

    public void startEditMode() {
        externalTriggers.onNext(Trigger.Edit);
    }

    public void cancelEditMode() {
        externalTriggers.onNext(Trigger.Cancel);
    }

    /**
     * Negative equipment ids on the edited workout are cleared to null before it is sent.
     */
    public void saveWorkout(final Workout workout) {
        if (workout.getEquipmentShoeId() != null && workout.getEquipmentShoeId() < 0) {
            workout.setEquipmentShoeId(null);
        }
        if (workout.getEquipmentBikeId() != null && workout.getEquipmentBikeId() < 0) {
            workout.setEquipmentBikeId(null);
        }

        // The change flags compare the edited copy against the cached workout, so this needs
        // loading to have set this.workout. For example, a title edit with no date or sport change
        // only leads to a records refresh.
        boolean isNewDate = !this.workout.getWorkoutDay().toLocalDate().equals(workout.getDate());
        boolean isSportTypeChange = workout.getSportType() != this.workout.getSportType();
        boolean isNewTitle = !ObjectUtils.equals(this.workout.getTitle(), workout.getTitle());

        // The update fires WorkoutSaved on success, which moves Edit to View. A date change then
        // also merges in order deletion, and a date, sport or title change appends a
        // personal-records refresh.
        final Completable request = rxDataModel.updateWorkout(workout)
                .doOnSuccess(w -> externalTriggers.onNext(Trigger.WorkoutSaved))
                .toCompletable()
                .compose(completable -> deleteWorkoutOrderOnDateChange(completable, isNewDate))
                .compose(completable -> refreshPersonalRecords(completable, isNewDate, isSportTypeChange, isNewTitle));

        submitRequest("Workout Update", request);
    }

    private Completable deleteWorkoutOrderOnDateChange(final Completable completable, final boolean isNewDate) {
        if (!isNewDate) {
            return completable;
        }
        // mergeWith subscribes the update and the order deletion together, so the deletion does
        // not wait for the update. It uses the cached athlete and the cached workout id.
        return completable.mergeWith(rxDataModel.deleteWorkoutOrder(athlete.getAthleteId(), Collections.singletonList((long) workout.getWorkoutId())));
    }

    private Completable refreshPersonalRecords(
            final Completable completable,
            final boolean isNewDate,
            final boolean isSportTypeChange,
            final boolean isNewTitle) {
        // With none of the three changes the completable passes through untouched, and the cached
        // records stay as they are.
        if (!isNewDate && !isSportTypeChange && !isNewTitle) {
            return completable;
        }
        return refreshPersonalRecords(completable);
    }

    private Completable refreshPersonalRecords(final Completable completable) {
        // Records are reset to the empty placeholder as soon as the chain is subscribed. andThen
        // starts the refresh only after the upstream work completes.
        return completable
                .doOnSubscribe(disposable -> personalRecords = createEmptyPersonalRecords(workout.getWorkoutId()))
                .andThen(rxDataModel.refreshPersonalRecordsForWorkout(athlete.getAthleteId(), workout.getWorkoutId()));
    }

    /**
     * The DataUpdated fired on success is what moves the Add state to Exit.
     */
    public void addWorkout(final Workout workout) {
        final Single<Workout> request = rxDataModel.addWorkout(workout)
                .doOnSuccess(w -> externalTriggers.onNext(Trigger.DataUpdated));
        submitRequest("Workout Add", request);
    }

    public void addWorkoutFromLibrary(final int athleteId, final int exerciseLibraryItemId, final LocalDateTime date) {
        // In the library flow this emission makes the loading stream start an existing-workout
        // load for the new id. That load's DataUpdated moves LibraryItemPreview to Edit.
        final Single<Workout> request = rxDataModel.addWorkoutFromLibrary(athleteId, exerciseLibraryItemId, date)
                .doOnSuccess(workoutAddedSubject::onNext);
        submitRequest("Add Workout From Library", request);
    }

    /**
     * Not submitted here, so the caller must subscribe. It refreshes the cached details after the
     * upload but fires no trigger, so no new state is emitted.
     */
    public Single<WorkoutDetails> uploadFileAttachment(final int athleteId, final int workoutId, final AttachmentFileUpload attachmentFile) {
        return rxDataModel.uploadFileAttachment(athleteId, workoutId, attachmentFile)
                .andThen(
                        rxDataModel.refreshWorkoutDetails(athleteId, workoutId)
                                .doOnSuccess(workoutDetails -> this.workoutDetails = workoutDetails)
                );
    }

    public void deleteWorkout(final Workout workout) {
        // Deleted moves View to Exit. Edit, Add and LibraryItemPreview do not permit it.
        final Completable request = rxDataModel.deleteWorkout(workout)
                .doOnComplete(() -> externalTriggers.onNext(Trigger.Deleted));
        submitRequest("Delete Workout", request);
    }

    /**
     * The recalculated workout replaces the cached one before the details reload, so the
     * DataUpdated fired afterwards builds states from the new values.
     */
    public void recalculateWorkout() {
        submitRequest("Recalculate Workout",
                rxDataModel.recalculateWorkout(athlete.getAthleteId(), workout.getWorkoutId())
                        .doOnSuccess(workout -> this.workout = workout)
                        .flatMapCompletable(this::updateWorkoutDetailData));
    }

    public void recalculateTss(final TssSource newTssSource) {
        submitRequest("Recalculate TSS",
                rxDataModel.recalculateTss(athlete.getAthleteId(), workout.getWorkoutId(), newTssSource)
                        .doOnSuccess(workout -> this.workout = workout)
                        .flatMapCompletable(this::updateWorkoutDetailData));
    }

    /** Whether the user has a private note on the workout: the data model's read of it fails when there is none. */
    public Single<Boolean> hasPrivateWorkoutNote() {
        // Any emitted note maps to true and only the first counts. first(false) covers a stream
        // that completes empty, and an error also yields false.
        return rxDataModel.getPrivateWorkoutNote(workout.getWorkoutId()).map(note -> true).first(false).onErrorReturnItem(false);
    }

    /**
     * Each request is a Single, so combineLatest emits once, after both succeed, and only the
     * details are cached. DataUpdated fires on completion, and the composed records refresh resets
     * records when the whole chain is subscribed. A View re-entered on that trigger therefore
     * carries the empty records placeholder.
     */
    private Completable updateWorkoutDetailData(final Workout workout) {
        return Observable.combineLatest(
                rxDataModel.refreshWorkoutDetails(athlete.getAthleteId(), workout.getWorkoutId()).toObservable(),
                rxDataModel.refreshWorkoutDetailData(athlete.getAthleteId(), workout.getWorkoutId()).toObservable(),
                (workoutDetails, data) -> {
                    this.workoutDetails = workoutDetails;
                    return workoutDetails;
                })
                .ignoreElements()
                .doOnComplete((() -> externalTriggers.onNext(Trigger.DataUpdated)))
                .compose(this::refreshPersonalRecords);
    }

    /**
     * Changes the cached workout in place, then fires DataUpdated. That re-enters View with the
     * short link and public setting.
     */
    public void createTinyUrl() {
        final Single<PublicWorkoutLink> request = rxDataModel
                .createTinyUrl(workout.getAthleteId(), workout.getWorkoutId())
                .doOnSuccess(link -> {
                    workout.setTinyUrlString(link.getShortUrl());
                    workout.setPublicSettingValue(PublicSettingType.Public);
                    externalTriggers.onNext(Trigger.DataUpdated);
                });
        submitRequest("Create Tiny URL", request);
    }

    public List<WorkoutDeviceFileInfo> getFileList() {
        // Null until details load. In the existing-workout flow a placeholder details object is
        // emitted first.
        if (workoutDetails != null) {
            return workoutDetails.getWorkoutDeviceFileInfos();
        }
        return null;
    }

    /**
     * Every emission, not just the first, overwrites the cached user.
     */
    private Observable<User> getUserObservable() {
        return rxDataModel.getUser()
                .doOnNext(user -> this.user = user);
    }

    /**
     * Every emission overwrites the cached athlete, which the request methods use for the athlete
     * id.
     */
    private Observable<Athlete> getAthleteObservable(final int athleteId) {
        return rxDataModel.getAthleteWithSettingsAndEquipment(athleteId)
                .doOnNext(athlete -> this.athlete = athlete);
    }

    private Observable<Trigger> createDataLoadedTriggerForExistingWorkout(final int athleteId, final int workoutId) {
        // replay(1).refCount() gives the two consumers below one upstream subscription while
        // either is subscribed. It also hands the latest workout to whichever one subscribes
        // second.
        final Observable<Workout> observeWorkout = rxDataModel.getWorkout(athleteId, workoutId)
                .doOnNext(workout -> this.workout = workout.deepCopy())
                .replay(1) // this cached observable is used twice below
                .refCount();

        // The placeholder lets combineLatest emit before the real details arrive, because
        // combineLatest waits for every source.
        final Observable<WorkoutDetails> observeDetails = rxDataModel.getWorkoutDetails(athleteId, workoutId)
                .startWith(new WorkoutDetails(workoutId))
                .doOnNext(workoutDetails -> this.workoutDetails = workoutDetails);

        // Formats are fetched only for workouts with a new structured workout. Otherwise the empty
        // list from startWith stays as the cached value.
        final Observable<List<String>> observeFileFormats = observeWorkout
                .flatMap(wo -> wo.hasNewStructuredWorkout() ? rxDataModel.getExportFileFormats(athleteId, workoutId).toObservable() : Observable.empty())
                .startWith(Observable.just(new ArrayList<>()))
                .doOnNext(exportFileFormats -> this.exportFileFormats = exportFileFormats);

        // Records start as the empty placeholder for the same reason, and each later records
        // emission re-caches them.
        final Observable<PersonalRecordWorkoutResult> observePersonalRecords = rxDataModel.observePersonalRecordsForWorkout(athleteId, workoutId)
                .startWith(createEmptyPersonalRecords(workoutId))
                .doOnNext(personalRecords -> this.personalRecords = personalRecords);

        // Emits once all six sources have produced a value, then again on each later emission from
        // any of them. Every change in user, athlete, workout, details, formats or records
        // therefore becomes another DataUpdated.
        return Observable
                .combineLatest(
                        getUserObservable(),
                        getAthleteObservable(athleteId),
                        observeWorkout,
                        observeDetails,
                        observeFileFormats,
                        observePersonalRecords,
                        (user, athlete, workout, details, formats, records) -> new UserAthleteWorkout(user, athlete, workout)
                )
                .flatMap(
                        userAndWorkout -> {
                            // The sync status is looked up only for a Garmin-synced user and an
                            // eligible workout. The flag is set before DataUpdated so that the
                            // entered state reads it. Otherwise the flag keeps its previous value.
                            if (userAndWorkout.user.isGarminSynced()
                                    && garminEligibilityChecker.isWorkoutEligible(userAndWorkout.workout, userAndWorkout.athlete)) {
                                return rxDataModel.getWorkoutGarminSyncStatus(athleteId, workoutId)
                                        .toObservable()
                                        .doOnNext(b -> isGarminSynced = b)
                                        .map(b -> Trigger.DataUpdated);
                            } else {
                                return Observable.just(Trigger.DataUpdated);
                            }
                        }
                );
    }

    private Observable<Trigger> createDataLoadedTriggerForAddWorkout(
            final int athleteId,
            final SportType sportType,
            final LocalDateTime workoutStartTime) {

        // A new unsaved workout with id 0. Its workout day is midnight of the start date, so a
        // 07:30 start gives a day at 00:00 of the same date.
        final Observable<Workout> observeWorkout = Observable.just(
                new Workout()
                        .withAthleteId(athleteId)
                        .withSportType(sportType)
                        .withWorkoutId(0)
                        .withWorkoutDay(workoutStartTime.toLocalDate().toLocalDateTime(LocalTime.MIDNIGHT))
                        .withStartTime(workoutStartTime)
        ).doOnNext(workout -> this.workout = workout);

        // zip pairs emissions one-to-one, and the workout source emits once. So this yields at
        // most one DataUpdated, after both the user and the athlete have emitted.
        return Observable.zip(
                getUserObservable(),
                getAthleteObservable(athleteId),
                observeWorkout,
                (u, a, w) -> Trigger.DataUpdated
        );
    }

    private Observable<WorkoutItemStateController.Trigger> createDataLoadedTriggerForExerciseLibraryItem(
            final int athleteId,
            final int libraryId,
            final int exerciseId,
            final LocalDateTime workoutStartTime) {
        // Builds the preview from the first exercise whose id matches. If none matches, the
        // workout source is empty, the zip below never emits, and the machine stays in Loading.
        // Here the workout day keeps the full start time.
        final Observable<Workout> observeWorkout = rxDataModel.getExerciseLibraryItems(libraryId)
                .flatMapObservable(Observable::fromIterable)
                .filter(exercise -> (exercise.getExerciseLibraryItemId() == exerciseId))
                .firstElement()
                .map(exercise -> new Workout()
                        .withWorkoutDay(workoutStartTime)
                        .withSportType(exercise.getSportType())
                        .withTitle(exercise.getItemName())
                        .withDistancePlanned(exercise.getDistancePlanned())
                        .withTotalTimePlanned(exercise.getTotalTimePlanned())
                        .withCaloriesPlanned(exercise.getCaloriesPlanned())
                        .withTssPlanned(exercise.getTssPlanned())
                        .withIfPlanned(exercise.getIfPlanned())
                        .withVelocityPlanned(exercise.getVelocityPlanned())
                        .withEnergyPlanned(exercise.getEnergyPlanned())
                        .withElevationGainPlanned(exercise.getElevationGainPlanned())
                        .withDescription(exercise.getDescription())
                        .withWorkoutId(0)
                        .withAthleteId(athleteId)
                        .withStructure(exercise.getStructure())
                )
                .doOnSuccess(workout -> this.workout = workout).toObservable();

        // The preview trigger comes first through startWith. Each workout later pushed to
        // workoutAddedSubject adds its own existing-workout trigger stream through flatMap.
        return workoutAddedSubject
                .flatMap(workout -> createDataLoadedTriggerForExistingWorkout(athleteId, workout.getWorkoutId()))
                .startWith(
                        Observable.zip(
                                getUserObservable(),
                                getAthleteObservable(athleteId),
                                observeWorkout,
                                (u, a, w) -> Trigger.DataUpdated
                        )
                );
    }

    /**
     * Loading is the starting state and Exit is the final one. View, Add, Edit and
     * LibraryItemPreview are configured as substates of Loaded.
     */
    private enum State {
        Loading,
        Loaded,
        View,
        Edit,
        Add,
        LibraryItemPreview,
        Exit
    }

    /**
     * Triggers come either from the loading streams or from the public methods through
     * externalTriggers.
     */
    private enum Trigger {
        DataUpdated,
        WorkoutSaved,
        Edit,
        Cancel, Deleted
    }

    private Observable<WorkoutState.IState> createStateMachineObservable(
            final State initialState,
            final Observable<Trigger> observeDataLoaded) {
        // create builds the machine on subscription. share() keeps a single machine while anyone
        // is subscribed, and a new machine is built after all subscribers leave and one returns.
        return Observable
                .<WorkoutState.IState>create(emitter -> createStateMachine(initialState, observeDataLoaded, emitter))
                .share();
    }

    private void createStateMachine(
            final State initialState,
            final Observable<Trigger> observeDataLoaded,
            final ObservableEmitter<WorkoutState.IState> emitter) {
        final StateSender<WorkoutState.IState> sender = new StateSender<>(emitter);
        final CompositeDisposable disposables = new CompositeDisposable();
        // Disposing the emitter disposes the trigger subscription held in this composite.
        emitter.setDisposable(disposables);

        final StateMachineConfig<State, Trigger> config = new StateMachineConfig<>();

        // Loading accepts only DataUpdated, which goes to the state picked from the mode.
        config
                .configure(State.Loading)
                .onEntry(() -> sender.call(new WorkoutState.Loading()))
                .permit(Trigger.DataUpdated, initialState);

        // In stateless4j, entering a substate from outside first enters its superstate. Coming
        // from Loading therefore sends a Loaded state before the substate's own state, while moves
        // between substates do not repeat it.
        config
                .configure(State.Loaded)
                .onEntry(() -> sender.call(new WorkoutState.Loaded(user, athlete, workout, isGarminSynced)));

        // Reentry on DataUpdated or Cancel sends StateExit and then a fresh View built from the
        // current fields. WorkoutSaved is ignored here.
        config
                .configure(State.View)
                .substateOf(State.Loaded)
                .onEntry(() -> sender.call(new WorkoutState.View(user, athlete, workout, isGarminSynced, workoutDetails, exportFileFormats, personalRecords)))
                .onExit(() -> sender.call(new WorkoutState.StateExit()))
                .permit(Trigger.Edit, State.Edit)
                .permit(Trigger.Deleted, State.Exit)
                .permitReentry(Trigger.DataUpdated)
                .permitReentry(Trigger.Cancel)
                .ignore(Trigger.WorkoutSaved);

        // The DataUpdated fired after addWorkout succeeds leaves Add for Exit.
        config
                .configure(State.Add)
                .substateOf(State.Loaded)
                .onEntry(() -> sender.call(new WorkoutState.Add(user, athlete, workout, isGarminSynced)))
                .onExit(() -> sender.call(new WorkoutState.StateExit()))
                .permit(Trigger.DataUpdated, State.Exit)
                .permit(Trigger.Cancel, State.Exit);

        // DataUpdated and Edit are ignored, so reloads during editing leave the Edit state in
        // place. Only Cancel or WorkoutSaved returns to View.
        config
                .configure(State.Edit)
                .substateOf(State.Loaded)
                .onEntry(() -> sender.call(new WorkoutState.Edit(user, athlete, workout, isGarminSynced)))
                .onExit(() -> sender.call(new WorkoutState.StateExit()))
                .permit(Trigger.Cancel, State.View)
                .permit(Trigger.WorkoutSaved, State.View)
                .ignore(Trigger.DataUpdated)
                .ignore(Trigger.Edit);

        // The DataUpdated from loading the workout added from the library moves the preview into
        // Edit.
        config
                .configure(State.LibraryItemPreview)
                .substateOf(State.Loaded)
                .onEntry(() -> sender.call(new WorkoutState.LibraryItemPreview(user, athlete, workout, isGarminSynced)))
                .onExit(() -> sender.call(new WorkoutState.StateExit()))
                .permit(Trigger.DataUpdated, State.Edit);

        // Late DataUpdated and Deleted triggers are ignored here. Any other trigger is not
        // permitted.
        config
                .configure(State.Exit)
                .onEntry(() -> sender.call(new WorkoutState.Exit()))
                .ignore(Trigger.DataUpdated)
                .ignore(Trigger.Deleted);

        // The machine starts directly in Loading, and stateless4j does not run the initial state's
        // entry action. The Loading state is therefore sent by hand next.
        final StateMachine<State, Trigger> stateMachine = new StateMachine<>(State.Loading, config);

        sender.call(new WorkoutState.Loading());

        // Triggers are fired in arrival order. stateless4j by default throws on a trigger a state
        // neither permits nor ignores, and RxJava passes an exception thrown in onNext to the
        // error handler. That error, like a loading error, ends the state stream through
        // emitter.onError.
        disposables.add(
                observeDataLoaded
                        .mergeWith(externalTriggers)
                        .subscribe(stateMachine::fire, emitter::onError)
        );
    }

    /**
     * Carries the three values the Garmin eligibility check needs out of the six-way
     * combineLatest.
     */
    private final class UserAthleteWorkout {
        final User user;
        final Athlete athlete;
        final Workout workout;

        UserAthleteWorkout(final User user, final Athlete athlete, final Workout workout) {
            this.user = user;
            this.athlete = athlete;
            this.workout = workout;
        }
    }
}
