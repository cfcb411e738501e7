/*
 * Drives the training-zone screen with a stateless4j state machine and publishes every state it
 * enters as a TrainingZonesState on the stream given to the base StateController. The constructor
 * chooses View or Edit from the arguments as the state to reach once loading finishes. It then
 * starts a machine in Loading that is fed by two trigger sources. One source emits DataUpdated
 * once the user and athlete streams have both emitted, and again on each later emission. The other
 * is the externalTriggers subject, which the public methods drive. Loaded data lives in mutable
 * fields written by the stream side effects and read by the entry actions, so a field must be set
 * before the trigger that reads it fires. workoutZone is the working zone that is shown and
 * edited, and originalWorkoutZone is the last saved deep copy that cancel restores.
 */
package com.valrevio.trainingpeaks.zones.state;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.trainingpeaks.core.arguments.TrainingZoneArguments;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.AthleteSettings;
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone;
import com.valrevio.trainingpeaks.core.model.user.PowerZone;
import com.valrevio.trainingpeaks.core.model.user.SpeedZone;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.zones.HRZoneInfo;
import com.valrevio.trainingpeaks.zones.PowerZoneInfo;
import com.valrevio.trainingpeaks.zones.SpeedZoneInfo;
import com.valrevio.trainingpeaks.zones.TrainingZoneViewModel;
import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class TrainingZonesStateController
        extends StateController<TrainingZonesState.IState> {

    /**
     * A PublishSubject keeps no history, so a trigger sent while nothing is subscribed is dropped.
     */
    private final PublishSubject<Trigger> externalTriggers;
    private final RxDataModel rxDataModel;

    private Athlete athlete;
    private User user;
    private WorkoutZone originalWorkoutZone;
    private WorkoutZone workoutZone;
    private ZoneType zoneType;
    private ZoneSportType zoneSportType;

    public TrainingZonesStateController(
            RxDataModel rxDataModel,
            TrainingZoneArguments arguments,
            ILog log) {
        super(log);

        this.externalTriggers = PublishSubject.create();

        this.rxDataModel = rxDataModel;

        State state;
        // Any mode other than Edit or View is rejected with IllegalArgumentException before
        // anything loads.
        switch (arguments.mode()) {
            case Edit:
                state = State.Edit;
                break;
            case View:
                state = State.View;
                break;
            default:
                throw new IllegalArgumentException(String.format(
                        "TrainingZoneArguments has invalid combination of values: %s",
                        arguments));
        }

        int athleteId = arguments.athleteId();

        final ZoneType zoneType = arguments.zoneType();

        ZoneSportType zoneSportType = arguments.zoneSportType();

        // zoneType must be non-null because every later switch depends on it. A null sport type is
        // accepted and then only matches zones whose sport type is also null.
        if (zoneType == null)
            throw new IllegalArgumentException(String.format(
                    "TrainingZoneArguments has invalid combination of values: %s",
                    arguments));

        // Besides building the trigger stream, this call stores zoneType and zoneSportType in the
        // fields that the athlete callback and the entry actions read.
        Observable<Trigger> dataLoaderTrigger = createDataLoadedTriggerForExistingTrainingZone(
                athleteId,
                zoneType,
                zoneSportType);

        start(
                createStateMachineObservable(state, dataLoaderTrigger)
        );
    }

    public void startEditMode() {
        externalTriggers.onNext(Trigger.Edit);
    }

    public void cancelEditMode() {
        // undo any changes to the internal values
        workoutZone = copyWorkoutZone(zoneType, originalWorkoutZone);

        // Cancel is configured only on the Edit state.
        externalTriggers.onNext(Trigger.Cancel);
    }

    private Observable<User> getUserObservable() {
        return rxDataModel
                .getUser()
                .doOnNext(
                        loadedUser -> {
                            // doOnNext runs upstream of combineLatest, so the field is set before
                            // the DataUpdated that this emission produces.
                            user = loadedUser;
                        });
    }

    private Observable<Athlete> getAthleteObservable(int athleteId) {
        return rxDataModel
                .getAthleteWithSettingsAndEquipment(athleteId)
                .doOnNext(
                        loadedAthlete -> {
                            athlete = loadedAthlete;

                            AthleteSettings settings = athlete.getSettings();

                            // The working zone is the settings' own zone object for the matching
                            // sport type, or null if the athlete has none. Each athlete emission
                            // replaces it.
                            switch (zoneType) {
                                case Power: {
                                    List<PowerZone> powerZones = settings.getPowerZones();

                                    workoutZone = findZoneForSportType(powerZones, zoneSportType);
                                    break;
                                }
                                case HeartRate: {
                                    List<HeartRateZone> heartRateZones = settings.getHeartRateZones();

                                    workoutZone = findZoneForSportType(heartRateZones, zoneSportType);
                                    break;
                                }
                                case SpeedPace: {
                                    List<SpeedZone> speedZones =
                                            settings.getSpeedZones();

                                    workoutZone = findZoneForSportType(speedZones, zoneSportType);
                                    break;
                                }
                            }

                            // The snapshot is taken only on the first load. Later athlete
                            // emissions refresh workoutZone but keep the snapshot, which only a
                            // completed save replaces.
                            if (originalWorkoutZone == null)
                                originalWorkoutZone = copyWorkoutZone(zoneType, workoutZone);
                        });
    }

    private WorkoutZone copyWorkoutZone(ZoneType zoneType, WorkoutZone workoutZone) {
        if (workoutZone == null)
            return null;
        // Any zone type other than Power or HeartRate is copied as a SpeedZone.
        switch (zoneType) {
            case Power:
                return ((PowerZone) workoutZone).deepCopy();
            case HeartRate:
                return ((HeartRateZone) workoutZone).deepCopy();
            default:
                return ((SpeedZone) workoutZone).deepCopy();
        }
    }

    /**
     * Returns the first zone whose sport type is the same enum constant, or null when none matches
     * or the list is empty.
     */
    private static <T extends WorkoutZone> T findZoneForSportType(
            List<T> zones,
            ZoneSportType zoneSportType) {
        for (T zone : zones) {
            if (zone.getZoneSportType() == zoneSportType) {
                return zone;
            }
        }
        return null;
    }


    /**
     * Asks the server to recalculate the zones from the model's threshold. On success the working
     * zone is replaced (keeping the screen's sport type, which the calculator's answer does not
     * carry) and ZonesUpdated fires, which re-enters Edit with the new zones.
     */
    public void recalculateTrainingZones(TrainingZoneViewModel viewModel) {
        switch (zoneType) {
            case Power: {
                // The zone count is taken from the model's current zones so that the recalculated
                // set has as many zones as the one shown.
                PowerZoneInfo powerZoneInfo = new PowerZoneInfo()
                        .withLTPower(viewModel.getPowerThreshold())
                        .withZoneCount(viewModel.getWorkoutZone().getZones().size());

                submitRequest(
                        "Power Zone Request",
                        rxDataModel.getPowerZoneCalcData(powerZoneInfo)
                                .doOnSuccess(zone -> zone.setZoneSportType(zoneSportType))
                                .doOnSuccess(zone -> workoutZone = zone)
                                .doOnSuccess(zone -> externalTriggers.onNext(Trigger.ZonesUpdated))
                );
                break;
            }
            case HeartRate: {
                // This local shadows the field, which is why the callback below writes
                // this.workoutZone. Maximum and resting heart rate come from the shown zone, and
                // the threshold comes from the model.
                HeartRateZone workoutZone = (HeartRateZone) viewModel.getWorkoutZone();

                HRZoneInfo hrZoneInfo =
                        new HRZoneInfo()
                                .withMaxHR(workoutZone.getMaximumHeartRate())
                                .withRestingHR(workoutZone.getRestingHeartRate())
                                .withLTHR(viewModel.getHRThreshold())
                                .withSportType(zoneSportType);

                submitRequest(
                        "HR Zone Request",
                        rxDataModel.getHRZoneCalcData(hrZoneInfo)
                                .doOnSuccess(zone -> zone.setZoneSportType(zoneSportType))
                                .doOnSuccess(zone -> this.workoutZone = zone)
                                .doOnSuccess(zone -> externalTriggers.onNext(Trigger.ZonesUpdated))
                );
                break;
            }
            case SpeedPace: {
                // Pace uses the model's pace threshold and, like Power, the current zone count.
                SpeedZoneInfo speedZoneInfo = new SpeedZoneInfo()
                        .withSpeed(viewModel.getPaceThreshold())
                        .withSportType(
                                zoneSportType,
                                viewModel.getWorkoutZone().getZones().size());

                submitRequest(
                        "Pace Zone Request",
                        rxDataModel.getSpeedZoneCalcData(speedZoneInfo)
                                .doOnSuccess(zone -> zone.setZoneSportType(zoneSportType))
                                .doOnSuccess(zone -> workoutZone = zone)
                                .doOnSuccess(zone -> externalTriggers.onNext(Trigger.ZonesUpdated))
                );
                break;
            }
        }
    }

    public void updateTrainingZones(TrainingZoneViewModel model) {

        // The copy is taken from the model now but becomes the snapshot only once the save
        // completes, so a later cancel restores these values.
        final WorkoutZone savedWorkoutZone =
                copyWorkoutZone(model.getZoneType(), model.getWorkoutZone());

        submitRequest(
                "Update Training Zones",
                buildUpdateRequest(model)
                        .doOnComplete(() -> originalWorkoutZone = savedWorkoutZone)
                        .doOnComplete(() -> externalTriggers.onNext(Trigger.DataUpdated))
        );
    }

    private Completable buildUpdateRequest(final TrainingZoneViewModel model) {
        switch (zoneType) {
            case Power: {
                // The model's zone is added to the cached athlete's settings and the whole athlete
                // is then sent, so the athlete must have loaded before a save.
                PowerZone workoutZone = (PowerZone) model.getWorkoutZone();
                athlete.getSettings().addPowerZone(workoutZone);
                return rxDataModel.updatePowerZones(athlete);
            }
            case HeartRate: {
                HeartRateZone workoutZone = (HeartRateZone) model.getWorkoutZone();
                athlete.getSettings().addHeartRateZone(workoutZone);
                return rxDataModel.updateHeartRateZones(athlete);
            }
            case SpeedPace: {
                SpeedZone workoutZone = (SpeedZone) model.getWorkoutZone();
                athlete.getSettings().addSpeedZone(workoutZone);
                return rxDataModel.updateSpeedZones(athlete);
            }
        }
        // This is reached only when zoneType matches no case; it completes at once, so the save
        // callbacks still run.
        return Completable.complete();
    }

    private Observable<Trigger> createDataLoadedTriggerForExistingTrainingZone(
            int athleteId,
            ZoneType zoneType,
            ZoneSportType zoneSportType
    ) {
        this.zoneType = zoneType;
        this.zoneSportType = zoneSportType;

        Observable<User> userSource =  getUserObservable();

        Observable<Athlete> athleteSource = getAthleteObservable(athleteId);

        // combineLatest waits for both sources and then emits for every later emission of either
        // one. A refreshed athlete therefore re-enters View, or leaves Edit for View.
        return Observable.combineLatest(
                userSource,
                athleteSource,
                (loadedUser, loadedAthlete) -> Trigger.DataUpdated
        );
    }

    private Observable<TrainingZonesState.IState> createStateMachineObservable(
            State state,
            Observable<Trigger> dataLoaderTrigger) {
        // share lets several subscribers use one machine. The create block runs for the first
        // subscriber, and a fresh machine is built if the stream is subscribed again after all
        // subscribers left.
        return Observable.<TrainingZonesState.IState>create(
                o -> createStateMachine(state, dataLoaderTrigger, o)
        ).share();
    }

    private void createStateMachine(
            State state,
            Observable<Trigger> dataLoaded,
            ObservableEmitter<TrainingZonesState.IState> emitter) {

        final StateSender<TrainingZonesState.IState> sender = new StateSender<>(emitter);

        final CompositeDisposable resources = new CompositeDisposable();

        // Disposing the emitter disposes the trigger subscription held in resources.
        emitter.setDisposable(resources);

        StateMachineConfig<State, Trigger> config = new StateMachineConfig<>();

        // The first DataUpdated moves Loading to whichever of View or Edit the constructor chose.
        config.configure(State.Loading)
                .onEntry(() ->
                        sender.call(
                                new TrainingZonesState.Loading(zoneType, zoneSportType))
                )
                .permit(Trigger.DataUpdated, state);

        // Loaded is only a parent state. Entering View or Edit from Loading runs this entry first,
        // so a Loaded state is emitted just before the View or Edit state. Moves between View and
        // Edit stay inside Loaded and do not repeat it.
        config.configure(State.Loaded)
                .onEntry(() -> sender.call(new TrainingZonesState.Loaded(
                                user,
                                athlete,
                                zoneType,
                                zoneSportType,
                                workoutZone
                        ))
                );


        config.configure(State.View)
                .substateOf(State.Loaded)
                .onEntry(() ->
                        sender.call(new TrainingZonesState.View(
                                user,
                                athlete,
                                zoneType,
                                zoneSportType,
                                workoutZone
                        ))
                )
                .onExit(() -> sender.call(new TrainingZonesState.StateExit()))
                .permit(Trigger.Edit, State.Edit)
                .permit(Trigger.Deleted, State.Exit)
                .permitReentry(Trigger.DataUpdated);

        config.configure(State.Edit)
                .substateOf(State.Loaded)
                .onEntry(() ->
                        sender.call(new TrainingZonesState.Edit(
                                user,
                                athlete,
                                zoneType,
                                zoneSportType,
                                workoutZone
                        ))
                )
                .onExit(() -> sender.call(new TrainingZonesState.StateExit()))
                .permit(Trigger.Cancel, State.View)
                .permit(Trigger.DataUpdated, State.View)
                .permitReentry(Trigger.ZonesUpdated);

        config.configure(State.Exit)
                .onEntry(() -> sender.call(new TrainingZonesState.Exit()))
                .ignore(Trigger.DataUpdated)
                .ignore(Trigger.ZonesUpdated);

        final StateMachine<State, Trigger> stateMachine = new StateMachine<>(State.Loading, config);

        // stateless4j does not run the initial state's entry action on construction, so the first
        // Loading state is sent here by hand.
        sender.call(new TrainingZonesState.Loading(zoneType, zoneSportType));

        // Triggers from both sources fire in arrival order, and a load error ends the state stream
        // through the emitter.
        resources.add(dataLoaded
                .mergeWith(externalTriggers)
                .subscribe(
                        stateMachine::fire,
                        emitter::onError
                ));

    }

    /**
     * Loaded is never the target of a transition; it only groups View and Edit.
     */
    private enum State {
        Loading,
        Loaded,
        View,
        Edit,
        Exit
    }

    enum Trigger {
        DataUpdated,
        Edit,
        Cancel,
        Deleted,
        ZonesUpdated
    }
}
