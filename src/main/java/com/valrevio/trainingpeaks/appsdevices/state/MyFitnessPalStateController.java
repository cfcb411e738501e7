/*
 * Drives MyFitnessPal settings through Loading, Loaded and Exit with a stateless4j machine that is
 * built for each subscription. Each settings emission from the data model first updates the shared
 * mode and mfpSettings fields and then fires DataUpdated, and cancelAuthorization feeds a second
 * trigger stream through a subject. Entering a state pushes the matching MyFitnessPalState to the
 * emitter, and the first settings emission moves Loading to Loaded. The add, update and delete
 * methods only submit data-model requests and fire no triggers themselves.
 */
package com.valrevio.trainingpeaks.appsdevices.state;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.trainingpeaks.core.util.JsonUtils;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;
import com.valrevio.trainingpeaks.rest.converters.MyFitnessPalSettingsExtKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Contains the state logic to authorize and to remove the authorization for MFP.
 */
public class MyFitnessPalStateController extends StateController<MyFitnessPalState.IState> {

    private final RxDataModel rxDataModel;

    private final JsonUtils jsonUtils;

    /**
     * Latest settings from the data model, read by Loaded's entry action and by
     * deleteMyFitnessPalSettings; null until the first emission arrives.
     */
    private MyFitnessPalSettings mfpSettings;

    /**
     * A PublishSubject does not replay, so a cancel signalled before the machine subscribes is
     * dropped.
     */
    private final PublishSubject<Trigger> externalTriggers = PublishSubject.create();

    /**
     * Authorize until the first settings emission recomputes it.
     */
    private MyFitnessPalMode mode = MyFitnessPalMode.Authorize;

    private enum Trigger {
        DataUpdated,
        AuthorizationCanceled,
        Exit
    }

    private enum State {
        Loading,
        Loaded,
        Exit
    }

    /**
     * start is called last, so both dependencies are assigned before any subscription can reach
     * createStateMachine, which reads rxDataModel.
     */
    public MyFitnessPalStateController(final RxDataModel rxDataModel, final JsonUtils jsonUtils, final Logger logger) {
        super(logger);
        this.rxDataModel = rxDataModel;
        this.jsonUtils = jsonUtils;

        // start the state machine
        start(createStateMachineObservable());
    }

    /**
     * Only Loaded permits this trigger, and it re-enters itself, so the current mode and settings
     * are sent again as a new Loaded state.
     */
    public void cancelAuthorization() {
        externalTriggers.onNext(Trigger.AuthorizationCanceled);
    }

    public void addMyFitnessPalSettings(final MyFitnessPalSettings mfpSettings) {
        // Submit a request to add the settings
        submitRequest("Add MyFitnessPal Settings", rxDataModel.addMyFitnessPalSettings(mfpSettings));
    }

    public void updateMyFitnessPalSettings(MyFitnessPalSettings mfpSettings) {
        // Submit a request to update the settings
        submitRequest("Update MyFitnessPal Settings", rxDataModel.updateMyFitnessPalSettings(mfpSettings));
    }

    public void deleteMyFitnessPalSettings() {
        // Submit a request to delete the current settings
        submitRequest("Delete MyFitnessPal Settings", rxDataModel.deleteMyFitnessPalSettings(mfpSettings));
    }

    private Observable<MyFitnessPalState.IState> createStateMachineObservable() {
        // share keeps one machine and one settings subscription for all concurrent observers; once
        // the last one disposes, the next subscriber builds a new machine that starts again at
        // Loading.
        return Observable.create(this::createStateMachine).share();
    }

    private void createStateMachine(final ObservableEmitter<MyFitnessPalState.IState> emitter) {
        final StateSender<MyFitnessPalState.IState> stateSender = new StateSender<>(emitter);
        final CompositeDisposable disposable = new CompositeDisposable();
        emitter.setDisposable(disposable);

        Observable<Trigger> rxSettingsTriggers = rxDataModel.observeMyFitnessPalSettings()
            .doOnNext(mfpSettings -> {
                // Example: deleted false with access token, refresh token and user id all present
                // gives Update; deleted true, or any one of the three null, gives Authorize.
                mode = mfpSettings.getDeleted() == true || mfpSettings.getAccessToken() == null || mfpSettings.getRefreshToken() == null || mfpSettings.getMyFitnessPalUserId() == null? MyFitnessPalMode.Authorize : MyFitnessPalMode.Update;
                // Both fields are written before map emits DataUpdated, so Loaded's entry action,
                // which reads them at entry time, sees this emission's values.
                this.mfpSettings = mfpSettings;

            }).map(mfpSettings -> Trigger.DataUpdated);

        // === State Machine ===
        // Loading -> Loaded -> Exit
        final StateMachineConfig<State, Trigger> configuration = new StateMachineConfig<>();

        configuration.configure(State.Loading)
            .onEntry(() -> stateSender.call(new MyFitnessPalState.Loading()))
            .permit(Trigger.DataUpdated, State.Loaded);

        configuration.configure(State.Loaded)
            .onEntry(() -> stateSender.call(new MyFitnessPalState.Loaded(this.mode, MyFitnessPalSettingsExtKt.copy(this.mfpSettings))))
            .permitReentry(Trigger.DataUpdated)
            .permitReentry(Trigger.AuthorizationCanceled)
            .permit(Trigger.Exit, State.Exit);

        configuration.configure(State.Exit)
            .onEntry(() -> stateSender.call(new MyFitnessPalState.Exit()))
            .ignore(Trigger.DataUpdated);


        // Constructing the machine does not run Loading's entry action, so the initial Loading
        // state is sent by hand on the next line.
        final StateMachine<State, Trigger> machine = new StateMachine<>(State.Loading, configuration);

        // Send initial state to the state observer.
        stateSender.call(new MyFitnessPalState.Loading());

        // Listen to incoming triggers and connect them to the state machine.
        disposable.add(
            rxSettingsTriggers
                .mergeWith(externalTriggers)
                .subscribe(machine::fire, emitter::onError));
    }

}
