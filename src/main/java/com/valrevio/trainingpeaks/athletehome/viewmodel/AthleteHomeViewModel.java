/*
 * Gathers the five section view models of the athlete home screen under one object that drives the
 * screen. start launches each section and wires two subscriptions: one folds the sections'
 * isRefreshing flags into this object's isRefreshing, and the other switches every section to
 * refreshing whenever the data model announces a refresh. stop tears down both subscriptions along
 * with the sections, while refresh and showPmcExplanation simply pass through to the sections.
 * start and stop are meant to be paired, and the disposables are cleared rather than disposed, so
 * start can run again after stop.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.athletehome.viewmodel.events.FocusEventViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.today.TodaysViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel;
import com.valrevio.trainingpeaks.core.databinding.rx.RxUtils;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AthleteHomeViewModel {

    public final PersonPhotoViewModel   personPhotoViewModel;
    public final PmcViewModel           pmcViewModel;
    public final FocusEventViewModel    focusEventViewModel;
    public final WeeklySnapshotViewModel weeklySnapshotViewModel;
    public final TodaysViewModel         todaysViewModel;

    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    /**
     * Starts true, so the screen reads as refreshing until the combined stream in start first
     * emits. combineLatest emits only after every one of the five section flags has produced a
     * value.
     */
    public ObservableBoolean          isRefreshing = new ObservableBoolean(true);

    private RxDataModel rxDataModel;
    public  int         athleteId;

    @Inject
    public AthleteHomeViewModel(final RxDataModel rxDataModel,
                                final PersonPhotoViewModel personPhotoViewModel,
                                final PmcViewModel pmcViewModel,
                                final FocusEventViewModel focusEventViewModel,
                                final WeeklySnapshotViewModel weeklySnapshotViewModel,
                                final TodaysViewModel todaysViewModel)
    {
        this.rxDataModel          = rxDataModel;
        this.personPhotoViewModel = personPhotoViewModel;
        this.pmcViewModel         = pmcViewModel;
        this.focusEventViewModel  = focusEventViewModel;
        this.weeklySnapshotViewModel = weeklySnapshotViewModel;
        this.todaysViewModel = todaysViewModel;
    }

    public void start() {
        personPhotoViewModel.start();
        pmcViewModel.start();
        focusEventViewModel.start();
        weeklySnapshotViewModel.start();
        todaysViewModel.start();

        // The home screen is refreshing while any of its sections is refreshing.
        rxDisposable.add(
            Observable.combineLatest(
                    RxUtils.toRxProperty(this.pmcViewModel.isRefreshing),
                    RxUtils.toRxProperty(this.focusEventViewModel.isRefreshing),
                    RxUtils.toRxProperty(this.personPhotoViewModel.isRefreshing),
                    RxUtils.toRxProperty(this.weeklySnapshotViewModel.isRefreshing),
                    RxUtils.toRxProperty(this.todaysViewModel.isRefreshing),
                    (pmcRefreshing, focusEventRefreshing, profilePicRefreshing,
                     weeklySnapshotRefreshing, todaysRefreshing) ->
                            pmcRefreshing
                                    || focusEventRefreshing
                                    || profilePicRefreshing
                                    || weeklySnapshotRefreshing
                                    || todaysRefreshing)
                    .doOnNext(isRefreshing::set)
                    .subscribe()

        );

        // Marks every section as refreshing as soon as a global refresh is announced, before any
        // section's data arrives. Through the combined stream above, this also turns on the
        // screen-level flag. PersonPhotoViewModel, for one, sets its own flag back to false when
        // its athlete load completes or fails.
        rxDisposable.add(
            rxDataModel.observeRefresh()
                .doOnNext(o -> {
                    personPhotoViewModel.isRefreshing.set(true);
                    pmcViewModel.isRefreshing.set(true);
                    focusEventViewModel.isRefreshing.set(true);
                    weeklySnapshotViewModel.isRefreshing.set(true);
                    todaysViewModel.isRefreshing.set(true);
                })
                .subscribe()
        );
    }

    /**
     * Stops the sections first. clear then disposes both subscriptions but leaves the container
     * usable for a later start.
     */
    public void stop() {
        personPhotoViewModel.stop();
        pmcViewModel.stop();
        focusEventViewModel.stop();
        weeklySnapshotViewModel.stop();
        todaysViewModel.stop();
        rxDisposable.clear();
    }

    /**
     * Asks each section to refresh itself. The screen-level flag follows through the section flags
     * and is not set here.
     */
    public void refresh() {
        personPhotoViewModel.refresh();
        pmcViewModel.refresh();
        focusEventViewModel.refresh();
        weeklySnapshotViewModel.refresh();
        todaysViewModel.refresh();
    }

    public void showPmcExplanation(final UpgradeExplanationSource source) {
        pmcViewModel.showPmcExplanation(source);
    }

}
