/*
 * Shows one event read-only and rebuilds the whole screen each time the data model's event stream
 * emits. Each event emission is paired with the user's units, taken once, to make an
 * AthleteEventBindable. show turns that bindable into a data-bound card plus text rows that skip
 * empty values. Edit opens AddAndEditEventActivity in edit mode for the same event; Delete removes
 * the event through the data model and closes the screen.
 */
package com.valrevio.trainingpeaks.athleteevent.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.common.models.converters.DurationHoursConverterWithUnits;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventResultBindable;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.AthleteEventsCardViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An athlete's event, as its arguments name it: its card (day, date, name, place), kind, priority,
 * legs, results, description and comment, with Edit and Delete.
 */
public class ViewAthleteEventActivity extends ActivityBase {

    /**
     * Filled by the activity's injector; read in onCreate and by the delete action.
     */
    @Inject
    RxDataModel rxDataModel;

    /**
     * Holds the event subscription and any delete; clearing it in onDestroy stops further redraws
     * and results.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.event);
        // Read under the same key that AthleteEventNavAction's toBundle writes.
        AthleteEventArguments arguments = getLegacyArgs(AthleteEventArguments.class, "athleteEventArguments");
        // combineLatest keeps the event stream open while the user stream ends after one value.
        // Each later event emission therefore builds a new bindable and runs show again, and the
        // units stay those read first.
        disposables.add(Observable.combineLatest(rxDataModel.getAthleteEvent(arguments.getAthleteId(), arguments.getAthleteEventId()),
                        rxDataModel.getUser().take(1), (event, user) -> new AthleteEventBindable(this, event, Mode.View,
                                new DurationHoursFormatter(), DurationHoursConverterWithUnits.INSTANCE, new ActivityFeedDateFormatter(this),
                                getSupportFragmentManager(), null, user.getUnits()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::showGenericError));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void show(final AthleteEventBindable bindable) {
        AthleteEvent event = bindable.getAthleteEvent();
        ((TextView) findViewById(R.id.calendar_item_title)).setText(event.getName());
        ((TextView) findViewById(R.id.calendar_item_date)).setText(event.getEventDate().toString("yyyy-MM-dd"));
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        LinearLayout actions = findViewById(R.id.calendar_item_actions);
        // Cleared first because show runs on every emission, and rows would otherwise pile up.
        rows.removeAllViews();
        actions.removeAllViews();
        // The event's card: its day, date, name and place.
        AthleteEventsCardViewBinding card = new AthleteEventsCardViewBinding(null,
                getLayoutInflater().inflate(R.layout.athlete_events_card_view, rows, false));
        // The card was inflated without attaching to rows, so it is bound and its pending bindings
        // applied before it is added.
        card.setAthleteEvent(bindable);
        card.executePendingBindings();
        rows.addView(card.getRoot());
        rows.addView(ItemScreenViews.text(this, getString(R.string.event_type) + ": " + bindable.getFormattedEventType()));
        if (event.getAtpPriority() != null) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.event_priority) + ": " + event.getAtpPriority().name()));
        }
        // One unit label serves every leg and is chosen by leg 0's units through the enum's
        // ordinal, so the array's order must follow EventDistanceUnits.
        String units = getResources().getStringArray(R.array.distance_units_short)[bindable.getLeg(0).getDistanceUnits().ordinal()];
        // A leg with neither a distance nor a time gets no row; a leg with only a time gets a row
        // of the leg name and that time.
        for (AthleteEventLegBindable leg : bindable.getLegs()) {
            List<String> values = new ArrayList<>();
            if (!leg.getDistanceText().isEmpty()) {
                values.add(leg.getDistanceText() + " " + units);
            }
            if (!leg.getDurationText().isEmpty()) {
                values.add(leg.getDurationText());
            }
            if (!values.isEmpty()) {
                rows.addView(ItemScreenViews.text(this, leg.getLegName() + ": " + String.join(", ", values)));
            }
        }
        // Results without a place are skipped; entrants, when known, follow a slash, so place 3 of
        // 120 entrants reads "3 / 120".
        for (AthleteEventResultBindable result : bindable.getResults()) {
            if (result.getPlace() != null) {
                rows.addView(ItemScreenViews.text(this, getString(R.string.event_place) + ": " + result.getPlace()
                        + (result.getEntrants() == null ? "" : " / " + result.getEntrants())));
            }
        }
        // A null description or comment gets no row, though an empty one still does.
        if (event.getDescription() != null) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.description) + ": " + event.getDescription()));
        }
        if (event.getComment() != null) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.comment) + ": " + event.getComment()));
        }
        actions.addView(ItemScreenViews.button(this, R.string.edit, () -> edit(event)));
        // The screen finishes only once the delete succeeds; a failure leaves it open and shows
        // the generic error.
        actions.addView(ItemScreenViews.button(this, R.string.delete, () -> disposables.add(rxDataModel.deleteAthleteEvent(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finish, this::showGenericError))));
    }

    /**
     * Builds the same arguments that AthleteEventNavAction.Edit does, under the same key, and
     * leaves this screen on the back stack beneath the editor.
     */
    private void edit(final AthleteEvent event) {
        Intent intent = new Intent(this, AddAndEditEventActivity.class);
        intent.putExtra("athleteEventArguments", AthleteEventArguments.createForEditExistingAthleteEvents(event.getAthleteId(), event.getId()));
        startActivity(intent);
    }
}
