/*
 * Keeps today's workouts for the current athlete on the home tab. start() fixes today and that
 * week's Monday. Then, for each refresh signal or athlete change, it loads the weekly summary for
 * the week starting that Monday and hands today's day summary to the diff mapper. shownWorkouts
 * carries the mapper's previous list between updates, and workouts is the list the view watches. A
 * failed load ends only that inner stream, so the next refresh or athlete change loads again.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.today;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.model.Workout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Today's training on the home tab: the selected athlete's workouts of today, kept in workouts
 * through the diff mapper so that unchanged workouts keep their place.
 */
public class TodaysViewModel {
    private final RxDataModel rxDataModel;
    private final AppSettings appSettings;
    private final WorkoutDiffListMapper workoutDiffListMapper = new WorkoutDiffListMapper();
    /**
     * Belongs to the diff mapper. It is passed on every update as the record of what was shown
     * before, so nothing else should change it.
     */
    private final List<Workout> shownWorkouts = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final ObservableArrayList<Workout> workouts = new ObservableArrayList<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    @Inject
    public TodaysViewModel(final RxDataModel rxDataModel, final AppSettings appSettings) {
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
    }

    public void start() {
        // Today is fixed when start() runs. If the tab stays started past midnight, it keeps the
        // old day until stop() and start() run again.
        LocalDate today = LocalDate.now();
        // Gives the Monday of the ISO week that contains today. On a Monday this is today itself,
        // and on a Sunday it is six days earlier.
        LocalDate monday = today.withDayOfWeek(DateTimeConstants.MONDAY);
        date.set(DateTimeFormat.mediumDate().print(today));
        compositeDisposable.add(
                Observable.combineLatest(
                                rxDataModel.observeRefresh().startWith("Initial fetch"),
                                appSettings.observeCurrentAthleteId(),
                                (refresh, athleteId) -> athleteId)
                        .switchMap(athleteId -> rxDataModel.getWeeklySummaryActivitiesInDateRange(athleteId,
                                new LocalDateInterval(monday, monday.plusWeeks(1)))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(error -> isRefreshing.set(false))
                                .onErrorResumeNext(Observable.empty()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(weeks -> {
                            // The first week returned is the one starting on that Monday, and that
                            // week contains today.
                            workoutDiffListMapper.update(shownWorkouts, weeks.get(0).getDaySummary(today).getWorkouts(), workouts);
                            isRefreshing.set(false);
                        }, error -> isRefreshing.set(false)));
    }

    /**
     * Clearing also stops any load still running for the previous athlete.
     */
    public void stop() {
        compositeDisposable.clear();
    }

    /** Today's workouts come with the week's summary, which the data model's refresh reloads. */
    public void refresh() {
        // This only ends the refreshing state. Reloading happens through the data model's refresh
        // signal observed in start().
        isRefreshing.set(false);
    }
}
