/*
 * Keeps the current athlete's focus event in observable fields for the home tab. start() combines
 * the data model's refresh signal with the current athlete id, then switches to observeFocusEvent
 * for that athlete. Results are written on the main thread. The combining step also records the
 * athlete id that refresh() later uses. stop() clears every subscription, including ones made by
 * refresh(), and the composite stays reusable for the next start().
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The athlete's focus event on the home tab: its name, date and the days left until it, or none.
 * It reloads when the selected athlete or the data model's refresh changes.
 */
public class FocusEventViewModel {
    private final RxDataModel rxDataModel;
    private final AppSettings appSettings;
    private final DateTimeFormatter dateFormatter = DateTimeFormat.mediumDate();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * This is the athlete last seen by the combined stream. It stays 0 until start() has emitted
     * once.
     */
    private int athleteId;

    public final ObservableBoolean hasFocusEvent = new ObservableBoolean(false);
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableInt daysUntilEvent = new ObservableInt();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    @Inject
    public FocusEventViewModel(final RxDataModel rxDataModel, final AppSettings appSettings) {
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
    }

    /**
     * startWith makes the first load run as soon as an athlete id arrives, without waiting for a
     * refresh. switchMap then drops the previous athlete's focus-event stream on each new refresh
     * or athlete.
     */
    public void start() {
        compositeDisposable.add(
                Observable.combineLatest(
                                rxDataModel.observeRefresh().startWith("Initial fetch"),
                                appSettings.observeCurrentAthleteId(),
                                (refresh, currentAthleteId) -> athleteId = currentAthleteId)
                        .switchMap(rxDataModel::observeFocusEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(focusEvent -> {
                            // Only hasFocusEvent changes when there is no event. The name and date
                            // fields are written only when an event is present.
                            hasFocusEvent.set(focusEvent.isPresent());
                            if (focusEvent.isPresent()) {
                                name.set(focusEvent.get().getName());
                                date.set(dateFormatter.print(focusEvent.get().getDate()));
                                // This can be negative for a past event. For example, an event
                                // three days ahead gives 3, and one two days ago gives -2.
                                daysUntilEvent.set(Days.daysBetween(LocalDate.now(), focusEvent.get().getDate()).getDays());
                            }
                            // Any emission or error ends the refreshing state, including one that
                            // follows a refresh() call.
                            isRefreshing.set(false);
                        }, error -> isRefreshing.set(false)));
    }

    /**
     * clear() rather than dispose() leaves the composite usable, so start() can subscribe again
     * later.
     */
    public void stop() {
        compositeDisposable.clear();
    }

    /**
     * The completion callback does nothing. isRefreshing returns to false through start()'s
     * subscriber, or here only if the refresh call fails.
     */
    public void refresh() {
        isRefreshing.set(true);
        compositeDisposable.add(rxDataModel.refreshFocusEvent(athleteId).subscribe(() -> { }, error -> isRefreshing.set(false)));
    }
}
