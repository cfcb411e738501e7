/*
 * Runs the profile-setup screen as a small state machine that moves from Loading to Loaded once
 * the user and the country and time zone lists arrive, and from Loaded to Exit once the profile is
 * saved. Each state entered is sent as a SetupProfileState to whoever subscribes to the shared
 * observable passed to start. Triggers come from two sources merged into one stream: a one-time
 * data load and the save request. Saving mutates the cached user, writes profile and settings, and
 * refetches the athlete before signalling ProfileSaved.
 */
package com.valrevio.trainingpeaks.login.state;

import android.content.Context;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.tpapi.rest.signup.ProfileSetup;
import com.valrevio.trainingpeaks.core.model.KeyValuePair;
import com.valrevio.trainingpeaks.core.model.user.UnitsType;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;
import com.valrevio.trainingpeaks.core.util.logging.ILog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class SetupProfileStateController extends StateController<SetupProfileState.IState> {

    /**
     * Cached by the load in createStateMachine and read by the Loaded state and by
     * updateUserProfile; null until that load succeeds.
     */
    private User user;
    private List<KeyValuePair> countryList;
    private List<KeyValuePair> timeZoneList;

    enum Trigger {
        ProfileSaved,
        DataUpdated
    }

    /**
     * A PublishSubject keeps nothing, so a ProfileSaved sent while no state machine subscribes to
     * it is lost.
     */
    private final PublishSubject<Trigger> externalTriggers = PublishSubject.create();
    private final RxDataModel rxDataModel;

    public SetupProfileStateController(RxDataModel rxDataModel, ILog log) {
        super(log);
        this.rxDataModel = rxDataModel;
        // rxDataModel must be assigned before this call because the state machine reads it when it
        // is built.
        start(createStateMachineObservable());
    }

    /**
     * Must run only after the Loaded state has been reached, since the deferred work dereferences
     * the cached user and fails with a null user.
     */
    public void updateUserProfile(UnitsType units, LocalDate birthday, String country, String timeZone, ProfileSetup setup, Context context) {
        submitRequest("Update User Profile",
                            Completable.defer(() -> {
                                user.setUnits(units);
                                user.setBirthday(birthday.toLocalDateTime(LocalTime.now()));
                                user.setCountry(country);
                                user.setTimeZone(timeZone);
                                // Profile and settings are written in parallel; the athlete is
                                // refetched only after both complete, and any failure skips
                                // ProfileSaved.
                                return  Completable.mergeArray(
                                        rxDataModel.updateUserProfile(user.getUserId(), setup),
                                        rxDataModel.updateUserSettings(user))
                                        .andThen(rxDataModel.getAthleteWithSettingsAndEquipment(user.getUserId()).firstElement())
                                        .ignoreElement();
                            }).doOnComplete(() -> externalTriggers.onNext(Trigger.ProfileSaved)));
    }

    private Observable<SetupProfileState.IState> createStateMachineObservable() {
        // share lets several subscribers use one machine, and a new one is built after all of them
        // dispose and someone subscribes again.
        return Observable.<SetupProfileState.IState>create(emitter -> createStateMachine(emitter)).share();
    }

    private enum State {
        Loading,
        Exit,
        Loaded
    }

    private void createStateMachine(ObservableEmitter<SetupProfileState.IState> emitter) {
        final StateSender<SetupProfileState.IState> state = new StateSender<>(emitter);

        CompositeDisposable disposable = new CompositeDisposable();
        emitter.setDisposable(disposable);

        StateMachineConfig<State, Trigger> config = new StateMachineConfig<>();

        // Loading accepts only DataUpdated, Loaded only ProfileSaved, and Exit ignores both, so a
        // late trigger there is dropped.
        config.configure(State.Loading)
                .onEntry(() -> state.call(new SetupProfileState.Loading()))
                .permit(Trigger.DataUpdated, State.Loaded);

        config.configure(State.Loaded)
                .onEntry(() -> state.call(new SetupProfileState.Loaded(user, countryList, timeZoneList)))
                .permit(Trigger.ProfileSaved, State.Exit);

        config.configure(State.Exit)
                .onEntry(() -> state.call(new SetupProfileState.Exit()))
                .ignore(Trigger.DataUpdated)
                .ignore(Trigger.ProfileSaved);

        // Creating the machine in Loading does not run that state's entry action, so the Loading
        // state is sent by hand on the next line.
        StateMachine<State, Trigger> machine = new StateMachine<>(State.Loading, config);

        state.call(new SetupProfileState.Loading());

        // The three fields are stored as side effects before zip emits, so when DataUpdated fires,
        // Loaded's entry action reads all three set; if any source fails, the error reaches the
        // subscriber.
        Observable<Trigger> rxDataModelTriggers =
                Single.zip(
                    rxDataModel.getUser().firstOrError().doOnSuccess(userObservable -> this.user = userObservable),
                    rxDataModel.getCountryList().doOnSuccess(countryList -> this.countryList = countryList),
                    rxDataModel.getTimeZoneList().doOnSuccess(timeZoneList -> this.timeZoneList = timeZoneList),
                    (userTemp, countries, timeZones) -> userTemp)
                .map(sub -> Trigger.DataUpdated)
                .toObservable();

        // DataUpdated can fire only once because it comes from a Single.
        Observable<Trigger> triggers = rxDataModelTriggers.mergeWith(externalTriggers);

        // The subscription is added to the emitter's disposable, so disposing the state stream
        // also stops the triggers.
        disposable.add(triggers.subscribe(trigger -> { machine.fire(trigger);}, throwable -> emitter.onError(throwable)));
    }

}
