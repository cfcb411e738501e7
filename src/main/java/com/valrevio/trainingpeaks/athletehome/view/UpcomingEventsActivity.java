/*
 * Shows the current athlete's upcoming events as text rows in the calendar item layout, with an
 * add-event button above them. The view model's events list drives the screen. A list-change
 * callback registered in onCreate rebuilds every row through showEvents, and onDestroy removes
 * that callback. Loading runs only between onStart and onStop, which start and stop the view
 * model's subscription. Tapping a row calls that event's viewEvent, and the button passes the view
 * model's current athlete id to the event navigator.
 */
package com.valrevio.trainingpeaks.athletehome.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.events.UpcomingEventViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.events.UpcomingEventsViewModel;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

/**
 * The athlete's upcoming events, opened from the home tab's focus event: each opens the event, and
 * a new event can be added.
 */
public class UpcomingEventsActivity extends ActivityBase {
    /**
     * Both fields are filled by injectSelf through the activity component. onCreate and the
     * lifecycle methods use them without null checks.
     */
    @Inject EventNavigator eventNavigator;
    @Inject UpcomingEventsViewModel viewModel;

    /**
     * Every kind of change redraws the whole list, so one view model update may redraw twice. The
     * view model clears the list and then re-adds to it, so there can be an empty pass followed by
     * a full one.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<UpcomingEventViewModel>> eventsChanged =
            new ObservableList.OnListChangedCallback<ObservableList<UpcomingEventViewModel>>() {
                @Override public void onChanged(ObservableList<UpcomingEventViewModel> sender) { showEvents(); }
                @Override public void onItemRangeChanged(ObservableList<UpcomingEventViewModel> sender, int start, int count) { showEvents(); }
                @Override public void onItemRangeInserted(ObservableList<UpcomingEventViewModel> sender, int start, int count) { showEvents(); }
                @Override public void onItemRangeMoved(ObservableList<UpcomingEventViewModel> sender, int from, int to, int count) { showEvents(); }
                @Override public void onItemRangeRemoved(ObservableList<UpcomingEventViewModel> sender, int start, int count) { showEvents(); }
            };

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the calendar item layout. Its title, actions and rows containers are all filled
        // in by code below.
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.upcoming_events);
        ((TextView) findViewById(R.id.calendar_item_title)).setText(R.string.upcoming_events);
        ((LinearLayout) findViewById(R.id.calendar_item_actions)).addView(ItemScreenViews.button(this, R.string.add_event,
                () -> eventNavigator.addEvent(viewModel.getAthleteId())));
        // The callback is registered before the first draw so that no later change is missed. The
        // showEvents call that follows draws whatever the list already holds.
        viewModel.events.addOnListChangedCallback(eventsChanged);
        showEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading is tied to visibility. stop() runs before super.onStop so the subscription ends
        // while the activity is still stopping.
        viewModel.start();
    }

    @Override
    protected void onStop() {
        viewModel.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the callback so the view model's list stops calling into this activity once it
        // is destroyed.
        viewModel.events.removeOnListChangedCallback(eventsChanged);
        super.onDestroy();
    }

    /**
     * Rebuilds from scratch: it drops all rows and adds one row per event, in list order.
     */
    private void showEvents() {
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        rows.removeAllViews();
        // An empty list gets a single placeholder row. The loop below then adds nothing.
        if (viewModel.events.isEmpty()) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.no_upcoming_events)));
        }
        for (UpcomingEventViewModel event : viewModel.events) {
            // showDays chooses between two formats. One takes the date with a day count, the other
            // the date with a week count.
            String when = event.showDays.get()
                    ? getString(R.string.focus_event_days, event.date.get(), event.daysUntilEvent.get())
                    : getString(R.string.event_in_weeks, event.date.get(), event.weeksUntilEvent.get());
            // Each row has the name on its first line and the timing on its second. A third line
            // appears only for the focus event.
            String text = event.name.get() + "\n" + when
                    + (event.isFocusEvent.get() ? "\n" + getString(R.string.focus_event) : "");
            TextView row = ItemScreenViews.text(this, text);
            // setPadding takes raw pixels, so this is 16 px above and below each row, not dp.
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> event.viewEvent());
            rows.addView(row);
        }
    }
}
