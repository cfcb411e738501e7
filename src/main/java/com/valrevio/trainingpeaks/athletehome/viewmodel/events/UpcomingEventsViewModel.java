/*
 * Keeps the current athlete's upcoming events as one row view model each, in an observable list
 * that the upcoming events screen watches. For each refresh signal or athlete change, start()
 * subscribes to that athlete's upcoming events and focus event together. Every time either of them
 * emits, the rows are rebuilt, with the focus event marked by id. The list is replaced on the main
 * thread. Errors are swallowed: the subscription ends and the list keeps its last contents until
 * stop() and start() run again.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The selected athlete's upcoming events, soonest first, the focus event marked. It reloads when
 * the selected athlete or the data model's refresh changes.
 */
public class UpcomingEventsViewModel {
    private final RxDataModel rxDataModel;
    private final AppSettings appSettings;
    private final UpcomingEventViewModelFactory upcomingEventViewModelFactory;
    /**
     * One formatter is shared by every row the factory builds.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.mediumDate();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final ObservableList<UpcomingEventViewModel> events = new ObservableArrayList<>();

    @Inject
    public UpcomingEventsViewModel(final RxDataModel rxDataModel,
                                   final AppSettings appSettings,
                                   final UpcomingEventViewModelFactory upcomingEventViewModelFactory) {
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
        this.upcomingEventViewModelFactory = upcomingEventViewModelFactory;
    }

    /**
     * startWith triggers the first load without a refresh. switchMap drops the previous athlete's
     * inner streams whenever the athlete or refresh changes.
     */
    public void start() {
        compositeDisposable.add(
                Observable.combineLatest(
                                rxDataModel.observeRefresh().startWith("Initial fetch"),
                                appSettings.observeCurrentAthleteId(),
                                (refresh, currentAthleteId) -> currentAthleteId)
                        .switchMap(id -> Observable.combineLatest(
                                rxDataModel.observeUpcomingEvents(id),
                                rxDataModel.observeFocusEvent(id),
                                (upcoming, focusEvent) -> {
                                    List<UpcomingEventViewModel> items = new ArrayList<>();
                                    for (AthleteEvent event : upcoming) {
                                        // An event is marked when its id equals the focus event's
                                        // id. No event is marked when there is no focus event.
                                        boolean isFocus = focusEvent.isPresent() && focusEvent.get().getId() == event.getId();
                                        items.add(upcomingEventViewModelFactory.create(event, isFocus, dateFormatter));
                                    }
                                    return items;
                                }))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> {
                            // The list is replaced whole rather than updated item by item.
                            // Watchers see a removal followed by an insertion.
                            events.clear();
                            events.addAll(items);
                        }, error -> { }));
    }

    /** The athlete whose events these are. */
    public int getAthleteId() {
        // This reads the setting at call time, not the id the list was loaded for.
        return appSettings.getCurrentAthleteId();
    }

    /**
     * clear() keeps the composite reusable for a later start().
     */
    public void stop() {
        compositeDisposable.clear();
    }
}
