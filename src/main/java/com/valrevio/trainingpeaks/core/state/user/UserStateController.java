package com.valrevio.trainingpeaks.core.state.user;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Loads the signed-in user: Loading until the data model gives the user, then Loaded, sent again
 * for every later user and after each refresh.
 */
public class UserStateController extends StateController<UserState.IState> {

    private final RxDataModel rxDataModel;

    /**
     * Each emission reloads the user from the data model.
     */
    private final PublishSubject<Object> reloads = PublishSubject.create();

    /**
     * Set before DataUpdated fires, because Loaded's entry action reads it.
     */
    private User user;

    private enum Trigger {
        DataUpdated
    }

    private enum State {
        Loading,
        Loaded
    }

    public UserStateController(final RxDataModel rxDataModel, final Logger logger) {
        super(logger);
        this.rxDataModel = rxDataModel;

        start(Observable.create(this::createStateMachine).share());
    }

    public void refresh() {
        reloads.onNext(Trigger.DataUpdated);
    }

    private void createStateMachine(final ObservableEmitter<UserState.IState> emitter) {
        final StateSender<UserState.IState> sender = new StateSender<>(emitter);
        final CompositeDisposable disposable = new CompositeDisposable();
        emitter.setDisposable(disposable);

        final StateMachineConfig<State, Trigger> configuration = new StateMachineConfig<>();

        configuration.configure(State.Loading)
            .onEntry(() -> sender.call(new UserState.Loading()))
            .permit(Trigger.DataUpdated, State.Loaded);

        configuration.configure(State.Loaded)
            .onEntry(() -> sender.call(new UserState.Loaded(user)))
            .permitReentry(Trigger.DataUpdated);

        final StateMachine<State, Trigger> machine = new StateMachine<>(State.Loading, configuration);

        // The machine starts in Loading without running its entry action.
        sender.call(new UserState.Loading());

        // switchMap drops the previous load when a refresh asks for a new one.
        disposable.add(
            reloads.startWith(Trigger.DataUpdated)
                .switchMap(reload -> rxDataModel.getUser())
                .doOnNext(user -> this.user = user)
                .map(user -> Trigger.DataUpdated)
                .subscribe(machine::fire, emitter::onError));
    }
}
