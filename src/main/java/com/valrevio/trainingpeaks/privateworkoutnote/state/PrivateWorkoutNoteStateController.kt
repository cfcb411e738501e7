/*
 * Drives the private workout note screen through Loading, Editing and Exit with a stateless4j
 * machine. Streams for the athlete, the workout and, for an existing note, the note itself cache
 * their latest values in fields, and their first combined emission fires DataUpdated. A successful
 * update fires Save through a subject. Every state the machine enters is pushed to subscribers of
 * the shared observable that init starts.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.state

import com.github.oxo42.stateless4j.StateMachine
import com.github.oxo42.stateless4j.StateMachineConfig
import com.github.oxo42.stateless4j.delegates.Action
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateController
import com.valrevio.trainingpeaks.core.state.StateSender

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import org.joda.time.LocalDateTime

class PrivateWorkoutNoteStateController(
        private val rxDataModel: RxDataModel,
        private val arguments: PrivateWorkoutNoteArguments,
        logger: Logger): StateController<PrivateWorkoutNoteState>(logger) {

    /**
     * Internal machine states, each mapped on entry to a public PrivateWorkoutNoteState.
     */
    private enum class State {
        Loading, Editing, Exit
    }

    private enum class Trigger {
        DataUpdated, Save
    }

    /**
     * Set by the doOnNext steps below before combineLatest runs its combiner, so they are filled
     * when DataUpdated reaches the machine.
     */
    private var athlete: Athlete? = null
    private var workout: Workout? = null

    var privateWorkoutNote: PrivateWorkoutNote? = null

    /**
     * Carries Save after a successful update, and is declared before the init block that
     * subscribes to it.
     */
    private val externalTriggers: PublishSubject<Trigger> = PublishSubject.create<Trigger>()

    /**
     * combineLatest waits until every source has emitted once, then re-emits on each later change,
     * but once the machine is in Editing those repeat DataUpdated triggers are ignored.
     */
    private val dataLoadedTrigger: Observable<Trigger> = when {
        arguments.isNew -> {
            // A new note starts out empty once the athlete and workout are loaded
            Observable.combineLatest(getAthleteObservable(), getWorkoutObservable(), { _, _ ->
                privateWorkoutNote = PrivateWorkoutNote(
                        arguments.workoutId,
                        arguments.athleteId,
                        "",
                        LocalDateTime.now(),
                        LocalDateTime.now())
                        Trigger.DataUpdated
            })
        }
        else -> {
            // An existing note also waits for the stored note, which its own stream writes into
            // privateWorkoutNote.
            Observable.combineLatest(getAthleteObservable(), getWorkoutObservable(), getPrivateWorkoutNoteObservable(), { _, _, _ ->
                Trigger.DataUpdated
            })
        }
    }

    /**
     * Runs after the property initializers above, because it needs both dataLoadedTrigger and
     * externalTriggers.
     */
    init {
        start(createStateMachineObservable(dataLoadedTrigger))
    }
    /**
     * Save is fired only if the update completes. It is ignored in Loading and moves Editing to
     * Exit.
     */
    fun update(privateWorkoutNote: PrivateWorkoutNote) {
        submitRequest("Update Private Workout Note", rxDataModel.updatePrivateWorkoutNote(privateWorkoutNote)
                .doOnComplete {
                    externalTriggers.onNext(Trigger.Save)
                })
    }
    private fun createStateMachineObservable(observeDataLoaded: Observable<Trigger>):
            Observable<PrivateWorkoutNoteState> {
        // With share, every subscriber uses one machine, which is built on the first subscription
        // and disposed once all subscribers leave.
        return Observable.create<PrivateWorkoutNoteState> { emitter ->
            createStateMachine(observeDataLoaded, emitter)
        }.share()
    }

    private fun createStateMachine(observeDataLoaded: Observable<Trigger>,
                                   emitter: ObservableEmitter<PrivateWorkoutNoteState>) {
        val sender = StateSender(emitter)
        val disposable = CompositeDisposable()
        // Disposing the emitter also disposes the trigger subscription added below.
        emitter.setDisposable(disposable)

        val config = StateMachineConfig<State, Trigger>()

        config.configure(State.Loading)
                .onEntry(Action { sender.call(PrivateWorkoutNoteStateLoading) })
                .permit(Trigger.DataUpdated, State.Editing)
                .ignore(Trigger.Save)

        config.configure(State.Editing)
                .onEntry(Action {
                    sender.call(PrivateWorkoutNoteStateEditing(
                            privateWorkoutNote ?: return@Action,
                            athlete ?: return@Action,
                            workout ?: return@Action))
                })
                .permit(Trigger.Save, State.Exit)
                .ignore(Trigger.DataUpdated)

        config.configure(State.Exit)
                .onEntry(Action {
                    sender.call(PrivateWorkoutNoteStateExit())
                })
                .ignore(Trigger.DataUpdated)
                .ignore(Trigger.Save)

        val machine = StateMachine(State.Loading, config)

        // Announces Loading at once, before any trigger has been fired.
        sender.call(PrivateWorkoutNoteStateLoading)

        // An error from any data stream ends the state stream through onError.
        disposable.add(observeDataLoaded.mergeWith(externalTriggers)
                .subscribe({
                    machine.fire(it)
                }, { emitter.onError(it) }))
    }

    private fun getAthleteObservable(): Observable<Athlete> {
        return rxDataModel.getAthleteWithSettingsAndEquipment(arguments.athleteId)
                .doOnNext { athlete = it }
    }

    private fun getWorkoutObservable(): Observable<Workout> {
        return rxDataModel.getWorkout(arguments.athleteId, arguments.workoutId)
                .doOnNext { workout = it }
    }

    private fun getPrivateWorkoutNoteObservable(): Observable<PrivateWorkoutNote> {
        return rxDataModel.getPrivateWorkoutNote(arguments.workoutId)
                .doOnNext { privateWorkoutNote = it }
    }
}
