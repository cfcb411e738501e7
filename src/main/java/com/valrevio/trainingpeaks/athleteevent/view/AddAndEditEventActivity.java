/*
 * Loads the event to edit, or builds a new one, and pairs it with the user's units to make an
 * AthleteEventBindable. It then draws a form of plain views that writes each keystroke straight
 * into the bindable. The form is rebuilt from the bindable whenever the bindable reports that its
 * legs or the whole event changed; typed values survive these redraws because they already live in
 * the model. Save checks the name and the overall place, then adds or updates the event through
 * the data model according to the arguments' mode, and closes the screen on success.
 */
package com.valrevio.trainingpeaks.athleteevent.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.valrevio.common.models.converters.DurationHoursConverterWithUnits;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventResultBindable;
import com.valrevio.trainingpeaks.athleteevent.model.ATPPriorityType;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventResult;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventType;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds an athlete's event at the time its arguments give, or edits the event they name, through
 * its AthleteEventBindable: name, kind (its picker; a kind brings its predefined legs), priority,
 * each leg's distance and time (legs can be added to events without predefined legs), the overall
 * place and entrants, description and comment, saved through the data model.
 */
public class AddAndEditEventActivity extends ActivityBase {

    /** The bindable's ids of its legs and of the whole event, after which the form is shown anew. */
    private static final int LEGS_CHANGED = 53;
    private static final int EVENT_CHANGED = 1;

    /**
     * Filled by AddAndEditEventActivity_MembersInjector.injectRxDataModel, which writes the field
     * directly, so it cannot be private.
     */
    @Inject
    RxDataModel rxDataModel;

    /**
     * Holds the load and each save; onDestroy clears it so their results no longer reach a
     * destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AthleteEventArguments arguments;
    private AthleteEventBindable bindable;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.event);
        // The key matches the one that toBundle and ViewAthleteEventActivity's edit intent write.
        arguments = getLegacyArgs(AthleteEventArguments.class, "athleteEventArguments");
        Single<AthleteEvent> event;
        if (arguments.getMode() == Mode.Add) {
            // A new event is of kind Other, so it starts with a single Total leg, no name and the
            // start time from the arguments.
            event = Single.just(AthleteEventType.Other.getDefaultAthleteEvent(arguments.getAthleteEventStartTime(), null)
                    .withAthleteId(arguments.getAthleteId()));
        } else {
            // firstOrError takes only the first emission; a stream that ends without one reaches
            // showGenericError.
            event = rxDataModel.getAthleteEvent(arguments.getAthleteId(), arguments.getAthleteEventId()).firstOrError();
        }
        // zip waits for both the event and the user before bind runs, and show runs on the main
        // thread only after bind has set the field.
        disposables.add(Single.zip(event, rxDataModel.getUser().firstOrError(), this::bind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> show(), this::showGenericError));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private AthleteEventBindable bind(final AthleteEvent event, final User user) {
        // The user's units decide whether each leg shows miles or kilometers.
        bindable = new AthleteEventBindable(this, event, arguments.getMode(), new DurationHoursFormatter(),
                DurationHoursConverterWithUnits.INSTANCE, new ActivityFeedDateFormatter(this), getSupportFragmentManager(), null,
                user.getUnits());
        // The event keeps at least its one leg (a kind's change carries leg 0 over) and its overall result.
        bindable.setLegs(bindable.getLegs());
        // An event without results gets one blank result, which showForm reads as the overall
        // placing through get(0).
        if (bindable.getResults().isEmpty()) {
            List<AthleteEventResultBindable> results = new ArrayList<>();
            results.add(new AthleteEventResultBindable(new AthleteEventResult(), bindable.athleteEventCallback, null));
            bindable.setResults(results);
        }
        return bindable;
    }

    private void show() {
        // Registered once; any other property id leaves the form as it is.
        bindable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                if (propertyId == LEGS_CHANGED || propertyId == EVENT_CHANGED) {
                    showForm();
                }
            }
        });
        showForm();
    }

    /**
     * Clears both containers before adding views, since it runs again on each legs or event change
     * and would otherwise stack duplicate rows.
     */
    private void showForm() {
        ((TextView) findViewById(R.id.calendar_item_title)).setText(R.string.event);
        ((TextView) findViewById(R.id.calendar_item_date)).setText(bindable.getFormattedDate());
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        LinearLayout actions = findViewById(R.id.calendar_item_actions);
        rows.removeAllViews();
        actions.removeAllViews();
        EditText name = field(rows, getString(R.string.event_name), bindable.getName(), bindable::setName);
        TextView type = ItemScreenViews.text(this, getString(R.string.event_type) + ": " + bindable.getFormattedEventType());
        type.setOnClickListener(bindable.getEventTypeOnClickListener());
        rows.addView(type);
        // Priority is typed as a letter; priority() decides how the text maps to A, B, C or none.
        field(rows, getString(R.string.event_priority), bindable.getAtpPriority() == null ? "" : bindable.getAtpPriority().name(),
                text -> bindable.setAtpPriority(priority(text)));
        // One label serves every leg and comes from leg 0's units; the array is indexed by
        // EventDistanceUnits' ordinal, so its order must follow the enum's.
        String units = getResources().getStringArray(R.array.distance_units_short)[bindable.getLeg(0).getDistanceUnits().ordinal()];
        for (AthleteEventLegBindable leg : bindable.getLegs()) {
            field(rows, getString(R.string.leg_distance, leg.getLegName(), units), leg.getDistanceText(), leg::setDistanceText);
            field(rows, getString(R.string.leg_time, leg.getLegName()), leg.getDurationText(), leg::setDurationText);
        }
        // The add-leg listener is called with a null view.
        if (bindable.getShowAddButton()) {
            actions.addView(ItemScreenViews.button(this, R.string.add_leg, () -> bindable.getAddLegOnClickListener().onClick(null)));
        }
        AthleteEventResultBindable overall = bindable.getResults().get(0);
        // Typing stores the number unchecked; the range check happens only at save, through
        // setPlaceFrom on this same field.
        EditText place = field(rows, getString(R.string.event_place), overall.getPlace() == null ? "" : overall.getPlace().toString(),
                text -> overall.getAthleteEventResult().setPlace(number(text)));
        field(rows, getString(R.string.event_entrants), overall.getEntrants() == null ? "" : overall.getEntrants().toString(),
                text -> overall.getAthleteEventResult().setEntrants(number(text)));
        field(rows, getString(R.string.description), bindable.getDescription(), bindable::setDescription);
        field(rows, getString(R.string.comment), bindable.getComment(), bindable::setComment);
        actions.addView(ItemScreenViews.button(this, R.string.save, () -> {
            // A blank or missing name marks the name field and stops the save.
            if (bindable.getName() == null || bindable.getName().trim().isEmpty()) {
                name.setError(getString(R.string.event_name));
                return;
            }
            // setPlaceFrom reads the place field again and refuses a place below 1 or above the
            // entrants; for example, place 12 with 10 entrants marks the field and stops the save.
            if (!overall.setPlaceFrom(place)) {
                return;
            }
            bindable.setName(bindable.getName().trim());
            AthleteEvent event = bindable.getAthleteEvent();
            // The mode chooses add or update; on success the screen finishes, and on failure it
            // stays open and shows the generic error.
            disposables.add((arguments.getMode() == Mode.Add ? rxDataModel.addAthleteEvent(event) : rxDataModel.updateAthleteEvent(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> finish(), this::showGenericError));
        }));
    }

    /** A field under [hint] showing [value]; each change of its text goes to [onChange]. */
    private EditText field(final LinearLayout rows, final String hint, final String value, final Consumer<String> onChange) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setText(value);
        // The text is set before the watcher is attached, so the starting value is not written
        // back through onChange.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                onChange.accept(s.toString());
            }
        });
        rows.addView(field);
        return field;
    }

    /**
     * Matches the trimmed text to a priority name, ignoring case: "b" gives B, while "", "D" or
     * "AA" give null, which clears the priority.
     */
    private static ATPPriorityType priority(final String text) {
        for (ATPPriorityType priority : ATPPriorityType.values()) {
            if (priority.name().equalsIgnoreCase(text.trim())) {
                return priority;
            }
        }
        return null;
    }

    /**
     * Trims the text and parses a whole number: " 7 " gives 7, while "", "abc" or a value beyond
     * int range gives null.
     */
    private static Integer number(final String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
