/*
 * Holds display state for one upcoming athlete event: its name, formatted date, focus flag and the
 * time left until it. All of these are computed once in the constructor. viewEvent hands the event
 * to the navigator. Equality and the hash use only the event id, so two view models built for the
 * same event compare equal.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormatter;

public class UpcomingEventViewModel {

    /**
     * Cutoff for showDays: a countdown of fewer than this many days sets showDays to true.
     */
    private static final int MAX_DAYS = 30;
    private final EventNavigator eventNavigator;

    public final ObservableField<String> name          = new ObservableField<>();
    public final ObservableField<String> date          = new ObservableField<>();
    public final ObservableInt           daysUntilEvent = new ObservableInt();
    public final ObservableInt           weeksUntilEvent = new ObservableInt();
    public final ObservableBoolean       isFocusEvent   = new ObservableBoolean(false);
    public final ObservableBoolean showDays = new ObservableBoolean(false);

    public AthleteEvent athleteEvent;

    @AssistedInject
    public UpcomingEventViewModel(final EventNavigator eventNavigator,
                                  @Assisted final AthleteEvent athleteEvent,
                                  @Assisted final boolean isFocusEvent,
                                  @Assisted final DateTimeFormatter dateTimeFormatter)
    {
        this.eventNavigator = eventNavigator;
        this.isFocusEvent.set(isFocusEvent);
        this.athleteEvent = athleteEvent;
        name.set(athleteEvent.getName());
        date.set(dateTimeFormatter.print(athleteEvent.getDateTime()));

        this.athleteEvent    = athleteEvent;
        // Both counts are whole units measured from today's date, taken once at construction and
        // never updated. An event 45 days away gives 45 days, 6 weeks and showDays false. An event
        // 10 days away gives 10 days, 1 week and showDays true. A past event gives negative counts
        // and showDays true.
        daysUntilEvent.set(Days.daysBetween(LocalDate.now(), athleteEvent.getDate()).getDays());
        weeksUntilEvent.set(Weeks.weeksBetween(LocalDate.now(), athleteEvent.getDate()).getWeeks());
        showDays.set(daysUntilEvent.get() < MAX_DAYS);
    }

    public void viewEvent() {
        eventNavigator.viewEvent(athleteEvent);
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        final UpcomingEventViewModel that = (UpcomingEventViewModel) o;
        if (athleteEvent.getId() != that.athleteEvent.getId()) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        return athleteEvent.getId();
    }

}
