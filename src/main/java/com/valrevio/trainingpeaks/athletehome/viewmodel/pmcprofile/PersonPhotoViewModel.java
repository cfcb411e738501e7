/*
 * Supplies the athlete's name, photo URL, today's date and subscription flags for display. start
 * subscribes to the current user, and for each user it reloads the athlete whenever a refresh is
 * announced or the selected athlete id changes. refresh asks the data model to reload athlete
 * settings for the last id seen. showProfilePicker passes the current name and photo to the
 * navigator.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PersonPhotoViewModel {

    private final DateTimeFormatter dateFormatter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final RxDataModel rxDataModel;
    private final AppSettings appSettings;
    private final PersonPhotoNavigator personPhotoNavigator;
    /**
     * Last athlete id seen by start. It stays 0 until the settings stream first emits, and refresh
     * uses whatever value is stored here.
     */
    private int athleteId;

    public           ObservableField<String> name = new ObservableField<>();
    public           ObservableField<String> personPhotoUrl = new ObservableField<>("");
    public           ObservableField<String> date = new ObservableField<>();
    public           ObservableBoolean       isRefreshing = new ObservableBoolean(false);
    public           ObservableBoolean       isPremium = new ObservableBoolean(false);
    public           ObservableBoolean       isOnTrial = new ObservableBoolean(false);

    @Inject
    public PersonPhotoViewModel(final RxDataModel rxDataModel,
                                final AppSettings appSettings,
                                final PersonPhotoNavigator personPhotoNavigator)
    {
        this.rxDataModel = rxDataModel;
        this.dateFormatter = DateTimeFormat.mediumDate();
        this.appSettings = appSettings;
        this.personPhotoNavigator = personPhotoNavigator;
    }

    public void start() {
        compositeDisposable.add(
                rxDataModel.getUser()
                                .doOnNext(user -> {
                            isPremium.set(user.isPremium());
                            isOnTrial.set(user.isOnTrial());
                        })
                        .switchMap(user ->
                                Observable.combineLatest(
                                    rxDataModel.observeRefresh().startWith("Initial fetch"),
                                    appSettings.observeCurrentAthleteId(),

                                    (refresh, appSettingsAthleteId) -> {
                                        // The initial item added with startWith lets combineLatest
                                        // emit as soon as the athlete id arrives, without waiting
                                        // for a refresh. Each later refresh or id change emits the
                                        // id again and starts a new load.
                                        athleteId = appSettingsAthleteId;
                                        return athleteId;
                                    })
                                .switchMap(athleteId ->
                                        rxDataModel.getAthleteWithSettingsAndEquipment(athleteId)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnNext(athlete -> {
                                                    // Runs on the main thread because of the observeOn
                                                    // above. The date field shows today's date at the
                                                    // time of loading, not a date taken from the
                                                    // athlete.
                                                    personPhotoUrl.set(athlete.getPersonPhotoUrl());
                                                    name.set(athlete.getAthleteName());
                                                    date.set(dateFormatter.print(LocalDate.now()));
                                                    // Clears the flag once an athlete arrives. On
                                                    // failure, doOnError clears it as well and the error
                                                    // is replaced with an empty stream, so the outer
                                                    // subscription survives and the next refresh or id
                                                    // change loads again.
                                                    isRefreshing.set(false);
                                                })
                                                .doOnError(throwable -> isRefreshing.set(false))
                                                .onErrorResumeNext(Observable.empty())))
                .subscribe(athlete -> { }, throwable -> isRefreshing.set(false))
        );
    }

    public void stop() {
        compositeDisposable.clear();
    }

    /**
     * The completion handler does nothing, so after a successful call isRefreshing stays true
     * until the start chain delivers an athlete again; only a failure here clears it. If called
     * before start has seen an id, it refreshes athlete id 0.
     */
    public void refresh() {
        isRefreshing.set(true);
        compositeDisposable.add(
                rxDataModel.refreshAthleteSettings(athleteId)
                    .subscribe(() -> { }, throwable -> isRefreshing.set(false))
        );
    }

    public void showProfilePicker() {
        personPhotoNavigator.changeProfilePhotoFromAthleteHome(name.get(), personPhotoUrl.get());
    }
}
