/*
 * Drives the workout comments screen through a two-state machine and publishes each state as an
 * observable stream. The user, athlete and workout streams each cache their value in a field as it
 * arrives. Once all three have emitted, and again whenever any of them emits, a DataUpdated
 * trigger moves the machine into Loaded, whose entry action builds a state from those fields.
 * submitComment and removeComment send requests and, on success, push the same trigger through
 * externalTriggers so the Loaded state is rebuilt. The machine is created inside
 * Observable.create, so it comes into being on subscription.
 */
package com.valrevio.trainingpeaks.workoutcomments.state;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.models.arguments.WorkoutCommentArguments;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.core.app.analytics.CommentAnalytics;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class WorkoutCommentsStateController extends StateController<WorkoutCommentsState.IState> {
    private enum State {
        Loading,
        Loaded
    }

    private enum Trigger {
        DataUpdated
    }

    private final RxDataModel rxDataModel;

    /**
     * Carries triggers from finished requests; a PublishSubject drops any value sent before the
     * machine subscribes to it.
     */
    private final PublishSubject<Trigger> externalTriggers = PublishSubject.create();
    private CommentAnalytics commentAnalytics;

    private User user;
    private Athlete athlete;
    private Workout workout;
    /**
     * Text of a comment whose request is still running; it travels in each Loaded state so the
     * screen can keep showing it, and it is null otherwise.
     */
    private String newComment;
    private boolean inCommentMode;

    public WorkoutCommentsStateController(RxDataModel rxDataModel, WorkoutCommentArguments workoutCommentArguments, CommentAnalytics commentAnalytics, Logger logger) {
        super(logger);
        this.rxDataModel = rxDataModel;
        this.commentAnalytics = commentAnalytics;
        int athleteId = workoutCommentArguments.getAthleteId();
        long workoutId = workoutCommentArguments.getWorkoutId();
        inCommentMode = workoutCommentArguments.getInCommentMode();

        Observable<Trigger> dataLoadedTrigger = createDataLoadedTrigger(athleteId, workoutId);
        start(createStateMachineObservable(dataLoadedTrigger));
    }

    private Observable<User> getUserObservable() {
        return rxDataModel.getUser()
                .doOnNext(user -> this.user = user);
    }

    private Observable<Athlete> getAthleteObservable(int athleteId) {
        return rxDataModel.getAthleteWithSettingsAndEquipment(athleteId)
                .doOnNext(athlete -> this.athlete = athlete);
    }

    public void submitComment(String comment) {
        this.newComment = comment;
        inCommentMode = false;
        // user, workout and athlete come from the loaded data, so this must not run before the
        // first Loaded state, or it dereferences null.
        commentAnalytics.postAddCommentEvent(workout, user.isAthlete());
        submitRequest("Add Workout Comment",
                rxDataModel.addWorkoutComment(athlete.getAthleteId(), workout.getWorkoutId(), comment)
                        .doOnSuccess(workout -> newComment = null)
                        .doOnSuccess(workout -> externalTriggers.onNext(Trigger.DataUpdated)).toCompletable());
    }

    public void removeComment(long workoutCommentId) {
        commentAnalytics.postRemoveCommentEvent(workout, user.isAthlete());
        submitRequest("Submit Workout Comment",
                rxDataModel.deleteWorkoutComment(athlete.getAthleteId(), workout.getWorkoutId(), workoutCommentId)
                        .doOnSuccess(workout -> externalTriggers.onNext(Trigger.DataUpdated)).toCompletable());
    }

    public void updateComment(long workoutCommentId, String comment) {
        submitRequest("Update Workout Comment",
                rxDataModel.updateWorkoutComment(athlete.getAthleteId(), workout.getWorkoutId(), workoutCommentId, comment)
                        .doOnSuccess(workout -> externalTriggers.onNext(Trigger.DataUpdated)).toCompletable());
    }

    private Observable<Trigger> createDataLoadedTrigger(int athleteId, long workoutId) {
        Observable<Workout> workoutObservable = rxDataModel.getWorkout(athleteId, workoutId)
                .doOnNext(workout -> this.workout = workout);

        // combineLatest waits until all three sources have emitted once; by the time the combiner
        // maps to DataUpdated, the doOnNext steps have already set the fields.
        return Observable.combineLatest(getUserObservable(), getAthleteObservable(athleteId), workoutObservable,
                (u, a, w) -> Trigger.DataUpdated);
    }

    private Observable<WorkoutCommentsState.IState> createStateMachineObservable(Observable<Trigger> externalTrigger) {
        return Observable.<WorkoutCommentsState.IState>create(
                emitter -> createStateMachine(externalTrigger, emitter)).share();

    }

    private void createStateMachine(Observable<Trigger> externalTrigger, ObservableEmitter<WorkoutCommentsState.IState> emitter) {
        StateSender<WorkoutCommentsState.IState> stateSender = new StateSender<>(emitter);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Disposing the emitter disposes the trigger subscription added at the end of this method.
        emitter.setDisposable(compositeDisposable);

        StateMachineConfig<State, Trigger> config = new StateMachineConfig<>();

        config.configure(State.Loading)
                .onEntry(() -> stateSender.call(new WorkoutCommentsState.Loading()))
                .permit(Trigger.DataUpdated, State.Loaded);

        config.configure(State.Loaded)
                .onEntry(() -> stateSender.call(new WorkoutCommentsState.Loaded(user, athlete, workout, inCommentMode, newComment)))
                .permitReentry(Trigger.DataUpdated);

        StateMachine<State, Trigger> stateMachine = new StateMachine<>(State.Loading, config);

        // initial state with nothing loaded
        stateSender.call(new WorkoutCommentsState.Loading());

        // Data-load triggers and request triggers share one stream, and each fires the machine; an
        // error from either is passed on as the stream's error.
        compositeDisposable.add(
                externalTrigger.mergeWith(externalTriggers)
                        .subscribe(stateMachine::fire, emitter::onError)
        );
    }
}
