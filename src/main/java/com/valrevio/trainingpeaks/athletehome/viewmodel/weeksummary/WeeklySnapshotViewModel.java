/*
 * Publishes the current athlete's Monday-to-Sunday week as a started WeekSnapshotViewModel in
 * currentWeek. start builds one subscription. For each user, it combines the data model's refresh
 * signal with the current athlete id, fetches the week, and swaps in a new snapshot. switchMap
 * drops an unfinished fetch when a newer user, refresh or athlete arrives. refresh raises
 * isRefreshing and asks the data model to clear and refresh that athlete's data; isRefreshing is
 * lowered when a new week is shown or a fetch fails. stop disposes the subscription and stops the
 * shown snapshot.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.model.SportType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * The home tab's week snapshot: the current week (Monday to Sunday) of the selected athlete, as the
 * data model summarises it, reloaded when the athlete or the data model's refresh changes.
 */
public class WeeklySnapshotViewModel {
    private final RxDataModel rxDataModel;
    private final AppSettings appSettings;
    private final WeekSnapshotViewModelFactory weekSnapshotViewModelFactory;
    private final WorkoutFormatterFactory workoutFormatterFactory;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final ObservableField<WeekSnapshotViewModel> currentWeek = new ObservableField<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    @Inject
    public WeeklySnapshotViewModel(final RxDataModel rxDataModel,
                                   final AppSettings appSettings,
                                   final WeekSnapshotViewModelFactory weekSnapshotViewModelFactory,
                                   final WorkoutFormatterFactory workoutFormatterFactory) {
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
        this.weekSnapshotViewModelFactory = weekSnapshotViewModelFactory;
        this.workoutFormatterFactory = workoutFormatterFactory;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        // withDayOfWeek stays within the ISO week, so on a Sunday this gives the Monday six days
        // earlier, not the next one.
        LocalDate monday = LocalDate.now().withDayOfWeek(DateTimeConstants.MONDAY);
        // Fixed for each call to start, so the week shown changes only when start runs again.
        LocalDateInterval week = new LocalDateInterval(monday, monday.plusWeeks(1));
        // startWith lets combineLatest emit at once with the first athlete id, since combineLatest
        // waits for a value from both sources. A failed fetch lowers isRefreshing and ends empty,
        // so the outer chain stays subscribed for the next refresh or athlete.
        compositeDisposable.add(
                rxDataModel.getUser()
                        .switchMap(user -> Observable.combineLatest(
                                        rxDataModel.observeRefresh().startWith("Initial fetch"),
                                        appSettings.observeCurrentAthleteId(),
                                        (refresh, athleteId) -> athleteId)
                                .switchMap(athleteId -> rxDataModel.getWeeklySummaryActivitiesInDateRange(athleteId, week)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnError(error -> isRefreshing.set(false))
                                        .onErrorResumeNext(Observable.empty()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(weeks -> {
                                    // The replaced snapshot is stopped so that its pie and metrics
                                    // stop with it.
                                    WeekSnapshotViewModel old = currentWeek.get();
                                    if (old != null) {
                                        old.stop();
                                    }
                                    // Only the result's first week is shown, at chart position 0.
                                    // The formatters follow the factory's order: TSS, distance,
                                    // duration. The casts are unchecked.
                                    WeekSnapshotViewModel snapshot = weekSnapshotViewModelFactory.create(weeks.get(0), user, 0,
                                            (PropertyFormatter<Number>) workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Other, WorkoutDataType.TSS),
                                            (PropertyFormatter<Number>) workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Other, WorkoutDataType.Distance),
                                            (PropertyFormatter<Number>) workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Other, WorkoutDataType.Duration));
                                    // Started before it is published, so bindings see a running
                                    // pie.
                                    snapshot.start();
                                    currentWeek.set(snapshot);
                                    isRefreshing.set(false);
                                }))
                        .subscribe(weeks -> { }, error -> isRefreshing.set(false)));
    }

    public void stop() {
        // clear disposes the subscription but leaves the container usable, so start can run again
        // after stop.
        compositeDisposable.clear();
        WeekSnapshotViewModel week = currentWeek.get();
        if (week != null) {
            week.stop();
        }
    }

    /**
     * Both calls use the athlete id current at the moment of the tap.
     */
    public void refresh() {
        isRefreshing.set(true);
        rxDataModel.clearWeeklySummaryWorkoutsAndEventCacheForAthlete(appSettings.getCurrentAthleteId());
        rxDataModel.refreshPmcTrio(appSettings.getCurrentAthleteId());
    }
}
