/*
 * Drives the screen state for editing a private note attached to a strength workout. The init
 * block combines the athlete, workout and (for existing notes) note streams from RxDataModel into
 * a DataUpdated trigger, and hands the resulting state stream to the base StateController through
 * start. A stateless4j machine moves from Loading to Editing when the data arrives, and from
 * Editing to Exit after update succeeds. Each state it enters emits a matching
 * PrivateWorkoutNoteState. The loaded objects are stored in mutable fields as side effects of the
 * data streams, and the Editing state reads them from there.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

import com.github.oxo42.stateless4j.StateMachine
import com.github.oxo42.stateless4j.StateMachineConfig
import com.github.oxo42.stateless4j.delegates.Action
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateController
import com.valrevio.trainingpeaks.core.state.StateSender

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import org.joda.time.LocalDateTime

class PrivateStrengthWorkoutNoteStateController(private val rxDataModel: RxDataModel,
                                                private val arguments: PrivateWorkoutNoteArguments,
                                                logger: Logger
) : StateController<PrivateWorkoutNoteState>(logger)
{
    private enum class State { Loading, Editing, Exit }
    private enum class Trigger { DataUpdated, Save }

    /**
     * Public so callers can read the note being edited. It stays null until the note stream emits
     * or, for a new note, until the combine lambda builds one.
     */
    var privateWorkoutNote: PrivateWorkoutNote? = null
    private var athlete: Athlete? = null
    private var workout: StrengthWorkout? = null

    private val dataLoadedTrigger: Observable<Trigger>
    private val externalTriggers = PublishSubject.create<Trigger>()

    init {
        // A new note has nothing to fetch, so only the athlete and the workout are combined, and
        // the note is built locally from the argument ids and the current time.
        dataLoadedTrigger = if (arguments.isNew) {
            Observable.combineLatest(
                getAthleteObservable(),
                getWorkoutObservable(),
                { _, _ ->
                    val workoutId = arguments.workoutId
                    val athleteId = arguments.athleteId
                    // combineLatest reruns this lambda on every later athlete or workout emission,
                    // and each run replaces privateWorkoutNote with a fresh instance.
                    privateWorkoutNote = PrivateWorkoutNote(workoutId, athleteId, "", LocalDateTime.now(), LocalDateTime.now())
                    Trigger.DataUpdated
                }
            )
        } else { //existing
            // combineLatest emits only after all three sources have emitted at least once, so
            // Editing is reached only when the athlete, workout and note are all loaded.
            Observable.combineLatest(
                getAthleteObservable(),
                getWorkoutObservable(),
                getPrivateWorkoutNoteObservable(),
                { _, _, _ ->
                    Trigger.DataUpdated
                }
            )

        }
        // Observable.create is lazy, so the machine is built and the data streams are subscribed
        // only when the state observable passed to start gets a subscriber.
        start(createStateMachineObservable(dataLoadedTrigger))
    }

    fun update(privateWorkoutNote: PrivateWorkoutNote) {
        // Save is pushed only from doOnComplete, so an update that fails never moves the machine
        // to Exit.
        submitRequest("Update Private Strength Workout Note", rxDataModel.updatePrivateStrengthWorkoutNote(privateWorkoutNote).doOnComplete {
            externalTriggers.onNext(Trigger.Save)
        })
    }

    private fun createStateMachineObservable(observeDataLoaded: Observable<Trigger>): Observable<PrivateWorkoutNoteState> {
        // share() gives all subscribers one machine and one set of data subscriptions. After every
        // subscriber has left, a new subscription builds them again.
        return Observable.create<PrivateWorkoutNoteState> { emitter ->
            createStateMachine(observeDataLoaded, emitter)
        }.share()
    }

    private fun createStateMachine(observeDataLoaded: Observable<Trigger>, emitter: ObservableEmitter<PrivateWorkoutNoteState>) {
        val sender = StateSender(emitter)
        val disposable = CompositeDisposable()
        // When the emitter is disposed, the trigger subscription is disposed with it, which stops
        // the data streams.
        emitter.setDisposable(disposable)

        // stateless4j does not run onEntry for the initial state, so Loading is emitted by hand
        // further down.
        val stateMachine: StateMachine<State, Trigger> =
            StateMachineConfig<State, Trigger>().also { config ->
                config.configure(State.Loading)
                    .onEntry(Action { sender.call(PrivateWorkoutNoteStateLoading) })
                    .permit(Trigger.DataUpdated, State.Editing)
                    .ignore(Trigger.Save)

                config.configure(State.Editing)
                    .onEntry(Action {
                        // If any field is still null (for example, a source emitted null), nothing
                        // is sent. The machine is then in Editing while the view still shows
                        // Loading.
                        val a = athlete ?: return@Action
                        val w = workout ?: return@Action
                        val p = privateWorkoutNote ?: return@Action
                        sender.call(PrivateStrengthWorkoutNoteStateEditing(p, a, w))
                    })
                    .permit(Trigger.Save, State.Exit)
                    .ignore(Trigger.DataUpdated)

                config.configure(State.Exit)
                    .onEntry(Action { sender.call(PrivateWorkoutNoteStateExit()) })
                    .ignore(Trigger.DataUpdated)
                    .ignore(Trigger.Save)
            }.let { config -> StateMachine(State.Loading, config) }

        sender.call(PrivateWorkoutNoteStateLoading) // start with the current state (should just be Loading)

        // Data triggers and Save triggers share one merged subscription, so fire runs for one
        // trigger at a time. externalTriggers is a PublishSubject, so a Save pushed while nothing
        // is subscribed is not replayed.
        disposable.add(observeDataLoaded.mergeWith(externalTriggers)
            .subscribe({ trigger ->
                stateMachine.fire(trigger)
            },
            { error -> error?.let { emitter.onError(it) }}
        ))
    }

    private fun getAthleteObservable(): Observable<Athlete?> {
        // Stores each emitted athlete before combineLatest sees it, so the Editing entry action
        // can read it.
        return rxDataModel.getAthleteWithSettingsAndEquipment(arguments.athleteId).doOnNext {
            this.athlete = it
        }
    }

    private fun getWorkoutObservable(): Observable<StrengthWorkout?> {
        // The lookup takes the workout id as a string, although the argument holds it as a Long.
        return rxDataModel.getStrengthWorkout(arguments.workoutId.toString()).doOnNext {
            workout = it
        }
    }

    private fun getPrivateWorkoutNoteObservable(): Observable<PrivateWorkoutNote?> {
        return rxDataModel.getPrivateStrengthWorkoutNote(arguments.workoutId).doOnNext {
            privateWorkoutNote = it
        }
    }
}
