/*
 * Wraps an athlete event model as an observable object for Android data binding, so a form can
 * show and edit the event's name, type, date, description, comment, legs and results. Getters read
 * through to the wrapped event, and setters write into it and then raise generated property ids so
 * bound views refresh. Legs and results are also kept as lazily built lists of bindable wrappers,
 * and setLegs and setResults copy the unwrapped models back into the event. Pickers for event type
 * and date are shown through the fragment manager, and their handlers feed the chosen value back
 * through the same setters. Changing the event type builds a new default event and swaps it in
 * through setAthleteEvent, which rebuilds both wrapper lists.
 */
package com.valrevio.trainingpeaks.athleteevent.databinding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.valrevio.common.models.converters.DurationHoursConverterWithUnits;
import com.valrevio.trainingpeaks.core.model.user.UnitsType;
import com.valrevio.trainingpeaks.core.fragment.pickers.OneColumnPickerFragment;
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.tpapi.rest.athleteevent.RaceTypeDuration;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.athleteevent.model.ATPPriorityType;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLeg;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLegType;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventResult;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventType;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.squareup.otto.Bus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

// Property ids passed to notifyPropertyChanged are generated data binding ids.
public class AthleteEventBindable extends BaseObservable implements Serializable {
    private Context context;
    private FragmentManager fragmentManager;
    private Mode mode;
    private AthleteEvent athleteEvent;
    /**
     * Cache of leg wrappers, built on the first getLegs call. Code that appends to it directly
     * must call setLegs afterwards to copy the change into the event.
     */
    private List<AthleteEventLegBindable> bindableLegs;
    /**
     * Cache of result wrappers, built on the first getResults call or set by setResults. Stays
     * null until one of those runs, which getErrorView relies on.
     */
    private List<AthleteEventResultBindable> bindableResults;
    private DurationHoursFormatter durationHoursFormatter;
    private DurationHoursConverterWithUnits durationHoursConverter;
    private Bus bus;
    private ActivityFeedDateFormatter dateFormatter;
    /**
     * Picker shared by the click and focus listeners. It stays non-null while a picker is showing,
     * and its handler's onDismiss clears it so the next open builds a fresh one.
     */
    private OneColumnPickerFragment eventTypePicker;
    /**
     * Held only while a date picker is open. dateChangedHandler.onDismiss resets it to null.
     */
    private DatePickerFragment datePicker;
    private UnitsType unitsType;
    /**
     * Handed to every leg and result wrapper so they can report back to this parent without
     * holding the list themselves.
     */
    public AthleteEventCallback athleteEventCallback = new AthleteEventCallback() {
        @Override
        public void removeLeg(AthleteEventLegBindable bindable) {
            // setLegs runs only when the wrapper was found and removed, so a stale or repeated
            // remove request changes nothing and raises no notification.
            if (bindableLegs.remove(bindable)) {
                setLegs(bindableLegs);
            }
        }

        @Override
        public void placeOrdinalUpdated() {
            // Raised when a result's place changes; setResults raises the same id after its
            // results id.
            notifyPropertyChanged(62);
        }
    };

    /**
     * Only stores the collaborators. The leg and result wrapper lists are built later, on the
     * first getter call.
     */
    public AthleteEventBindable(final Context context,
                                final AthleteEvent athleteEvent,
                                final Mode mode,
                                final DurationHoursFormatter durationHoursFormatter,
                                final DurationHoursConverterWithUnits durationHoursConverter,
                                final ActivityFeedDateFormatter dateFormatter,
                                final FragmentManager fragmentManager,
                                final Bus bus,
                                final UnitsType unitsType) {
        this.context = context;
        this.athleteEvent = athleteEvent;
        this.mode = mode;
        this.durationHoursFormatter = durationHoursFormatter;
        this.durationHoursConverter = durationHoursConverter;
        this.dateFormatter = dateFormatter;
        this.fragmentManager = fragmentManager;
        this.bus = bus;
        this.unitsType = unitsType;
    }

    public AthleteEventLegBindable getLeg(int position) {
        // For positions at or past the end, or before the list is built, a fresh Total leg is
        // returned. It is not added to the cache or the event, so edits to it are not kept. For
        // example, with two cached legs, getLeg(2) returns a new throwaway wrapper.
        return (bindableLegs == null || bindableLegs.size() <= position)
            ? new AthleteEventLegBindable(context,
            new AthleteEventLeg().withLegType(AthleteEventLegType.Total), durationHoursFormatter,
            durationHoursConverter, fragmentManager, athleteEvent.getEventType(), athleteEventCallback, unitsType)
            : bindableLegs.get(position);
    }

    @Bindable
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // Two ids are raised because a mode change affects more than one bound property.
        this.notifyPropertyChanged(56);
        this.notifyPropertyChanged(68);
    }

    public Integer getId() {
        return athleteEvent.getId();
    }

    public void setId(Integer id) {
        athleteEvent.setId(id);
    }

    public Integer getAthleteId() {
        return athleteEvent.getAthleteId();
    }

    public void setAthleteId(Integer id) {
        athleteEvent.setAthleteId(id);
    }

    @Bindable
    public LocalDateTime getEventDate() {
        return athleteEvent.getEventDate();
    }

    public void setEventDate(LocalDateTime date) {
        // Three ids follow, so the raw date and both formatted strings derived from it refresh
        // together.
        athleteEvent.setEventDate(date);
        this.notifyPropertyChanged(21);
        this.notifyPropertyChanged(26);
        this.notifyPropertyChanged(28);
    }

    @Bindable
    public String getFormattedDate() {
        // Requires a non-null event date, because toLocalDate is called on it directly.
        return dateFormatter.format(getEventDate().toLocalDate());
    }

    @Bindable
    public String getFormattedDayOfWeek() {
        return dateFormatter.formatDayOfWeek(getEventDate().toLocalDate());
    }

    @Bindable
    public String getName() {
        return athleteEvent.getName();
    }

    public void setName(String name) {
        athleteEvent.setName(name);
        this.notifyPropertyChanged(57);
    }

    @Bindable
    public AthleteEventType getEventType() {
        return athleteEvent.getEventType();
    }

    public void setEventType(AthleteEventType eventType) {

        // A type change is not a plain field write. It rebuilds the whole event so the legs fit
        // the new type.
        convertEventType(eventType);
    }

    @Bindable
    public String getFormattedEventType() {
        // The type's string resource becomes the label. The event type picker handler matches
        // selections against this same localized text.
        return context.getString(getEventType().getResourceName());
    }

    public void convertEventType(AthleteEventType newEventType) {
        AthleteEvent originalAthEvent = athleteEvent;
        // The default event for the new type keeps the old date and name. The next line carries
        // over the id, athlete id and results.
        AthleteEvent newAthleteEvent = newEventType.getDefaultAthleteEvent(originalAthEvent.getEventDate(), originalAthEvent.getName());

        newAthleteEvent = newAthleteEvent.withId(originalAthEvent.getId()).withAthleteId(originalAthEvent.getAthleteId()).withResults(originalAthEvent.getResults());
        // Leg 0 is copied when the old event has one, so the new event must have at least one leg.
        if (!originalAthEvent.getLegs().isEmpty()) {
            newAthleteEvent.getLegs().get(0).setDistance(originalAthEvent.getLegs().get(0).getDistance());
            newAthleteEvent.getLegs().get(0).setDuration(originalAthEvent.getLegs().get(0).getDuration());
        }

        // When either the old or the new type has predefined legs, the new type's leg layout is
        // kept and only matching positions get the old distance and duration. For example, an old
        // event with 3 legs and a new type with 2 predefined legs copies index 0 (above) and index
        // 1 only. Otherwise the old leg list is moved over whole.
        if (originalAthEvent.getEventType().isHasPredefinedLegs() || newAthleteEvent.getEventType().isHasPredefinedLegs()) {
            int numberOfLegs = Math.min(newAthleteEvent.getLegs().size(), originalAthEvent.getLegs().size());

            // Starts at 1 because leg 0 was already copied above.
            for (int i = 1; i < numberOfLegs; i++) {
                newAthleteEvent.getLegs().get(i).setDistance(originalAthEvent.getLegs().get(i).getDistance());
                newAthleteEvent.getLegs().get(i).setDuration(originalAthEvent.getLegs().get(i).getDuration());
            }
        } else {
            newAthleteEvent.setLegs(originalAthEvent.getLegs());
        }
        // Rebuilds both wrapper lists and raises notifications for the new event.
        setAthleteEvent(newAthleteEvent);
    }

    @Bindable
    public String getDescription() {
        return athleteEvent.getDescription();
    }

    public void setDescription(String description) {
        athleteEvent.setDescription(description);
        // Comment and description share one focus listener, which tells them apart by content
        // description.
        this.notifyPropertyChanged(12);
    }

    @Bindable
    public String getComment() {
        return athleteEvent.getComment();
    }

    public void setComment(String comment) {
        athleteEvent.setComment(comment);
        this.notifyPropertyChanged(8);
    }

    @Bindable
    public List<AthleteEventResultBindable> getResults() {
        // Built once and then reused, so wrappers keep their state across repeated binding reads
        // until setResults or setAthleteEvent replaces the list.
        if (bindableResults == null) {
            List<AthleteEventResult> athleteEventResultList = athleteEvent.getResults();
            List<AthleteEventResultBindable> athleteEventResultList1 = new ArrayList<>();

            for (AthleteEventResult result : athleteEventResultList) {

                athleteEventResultList1.add(new AthleteEventResultBindable(result, athleteEventCallback, bus));
            }
            bindableResults = athleteEventResultList1;
        }
        return bindableResults;
    }

    public void setResults(List<AthleteEventResultBindable> results) {
        // The passed list becomes the cache itself, so later changes to it by the caller show up
        // in the cache but not in the event until setResults runs again.
        bindableResults = results;
        List<AthleteEventResult> result = new ArrayList<>();

        for (AthleteEventResultBindable athleteEventResultBindable : results) {
            result.add(athleteEventResultBindable.getAthleteEventResult());
        }
        athleteEvent.setResults(result);
        // The results id and the id shared with placeOrdinalUpdated are both raised, because the
        // first non-null place may have changed.
        this.notifyPropertyChanged(66);
        this.notifyPropertyChanged(62);
    }

    @Bindable
    public List<AthleteEventLegBindable> getLegs() {
        if (bindableLegs == null) {
            List<AthleteEventLeg> athleteEventLegList = athleteEvent.getLegs();
            List<AthleteEventLegBindable> athleteEventLegList1 = new ArrayList<>();

            for (AthleteEventLeg athleteEventLeg : athleteEventLegList) {

                athleteEventLegList1.add(new AthleteEventLegBindable(context, athleteEventLeg,
                        durationHoursFormatter, durationHoursConverter, fragmentManager,
                        athleteEvent.getEventType(), athleteEventCallback, unitsType));
            }
            // A form always shows at least one leg. This Total placeholder exists only in the
            // cache until something calls setLegs.
            if (athleteEventLegList1.size() == 0) {
                // add a total leg when there are no legs
                athleteEventLegList1.add(new AthleteEventLegBindable(context,
                        new AthleteEventLeg().withLegType(AthleteEventLegType.Total),
                        durationHoursFormatter, durationHoursConverter, fragmentManager,
                        athleteEvent.getEventType(), athleteEventCallback, unitsType));
            }
            bindableLegs = athleteEventLegList1;
        }
        return bindableLegs;
    }

    public void setLegs(List<AthleteEventLegBindable> legs) {
        // The wrapper list is unwrapped into plain legs in the same order and stored on the event.
        // It is then the single source for saving.
        bindableLegs = legs;
        List<AthleteEventLeg> athleteEventLegList1 = new ArrayList<>();
        for (AthleteEventLegBindable athleteEventLegBindable : legs) {
            athleteEventLegList1.add(athleteEventLegBindable.getAthleteEventLeg());
        }
        athleteEvent.setLegs(athleteEventLegList1);
        this.notifyPropertyChanged(53);
    }

    public List<Long> getWorkouts() {
        return athleteEvent.getWorkouts();
    }

    public void setWorkouts(List<Long> workouts) {
        athleteEvent.setWorkouts(workouts);
    }

    public ATPPriorityType getAtpPriority() {
        return athleteEvent.getAtpPriority();
    }

    public void setAtpPriority(ATPPriorityType atpPriority) {
        athleteEvent.setAtpPriority(atpPriority);
    }

    public Integer getAtpId() {
        return athleteEvent.getAtpId();
    }

    public void setAtpId(Integer atpId) {
        athleteEvent.setAtpId(atpId);
    }

    public Integer getAtpWeekId() {
        return athleteEvent.getAtpWeekId();
    }

    public void setAtpWeekId(Integer atpWeekId) {
        athleteEvent.setAtpWeekId(atpWeekId);
    }

    public RaceTypeDuration getRaceTypeDuration() {
        return athleteEvent.getRaceTypeDuration();
    }

    public void setRaceTypeDuration(RaceTypeDuration raceTypeDuration) {
        athleteEvent.setRaceTypeDuration(raceTypeDuration);
    }

    public View.OnClickListener getEventTypeOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily and reused while it is still showing. The initial selection is
                // the current type's localized label.
                if (eventTypePicker == null) {
                    eventTypePicker = OneColumnPickerFragment.newInstance(
                            R.string.event_type,
                            context.getString(getEventType().getResourceName()),
                            R.array.athlete_event_type_array_v2);
                    eventTypePicker.setEventHandler(eventTypePickerHandler);
                }

                // The tag must match the one reattachDialogFragments looks up.
                eventTypePicker.show(fragmentManager, "eventTypePicker");
            }
        };
    }

    public View.OnFocusChangeListener getEventTypeOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Opens the picker only when focus is gained. Losing focus does nothing.
                if (hasFocus) {
                    if (eventTypePicker == null) {
                        eventTypePicker = OneColumnPickerFragment.newInstance(
                                R.string.event_type,
                                context.getString(getEventType().getResourceName()),
                                R.array.athlete_event_type_array_v2);
                        eventTypePicker.setEventHandler(eventTypePickerHandler);
                    }

                    eventTypePicker.show(fragmentManager, "eventTypePicker");
                }
            }
        };
    }

    public View.OnClickListener getEventDateOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datePicker == null) {
                    // The picker is seeded with the current date, so getEventDate must be non-null
                    // here.
                    datePicker = DatePickerFragment.newInstance(getEventDate().toLocalDate());
                    datePicker.setOnDateChangedHandler(dateChangedHandler);
                }

                // The tag must match the one reattachDialogFragments looks up.
                datePicker.show(fragmentManager, "datePicker");
            }
        };
    }

    public View.OnFocusChangeListener getEventTitleOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Bind on focus lost
                if (!hasFocus && v instanceof EditText) {
                    // Text is copied into the model only when the field loses focus, so typing
                    // alone raises no notifications.
                    setName(((EditText) v).getText().toString());
                }
            }
        };
    }

    public View.OnFocusChangeListener getEventDescriptionOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Bind on focus lost
                if (!hasFocus && v instanceof EditText) {
                    // A content description of "Description", in any letter case, routes the text
                    // to the description. Any other value routes it to the comment.
                    if (v.getContentDescription().toString().equalsIgnoreCase("Description")) {
                        setDescription(((EditText) v).getText().toString());
                    } else {
                        setComment(((EditText) v).getText().toString());
                    }
                }
            }
        };
    }

    @Bindable
    public AthleteEvent getAthleteEvent() {
        return athleteEvent;
    }

    public void setAthleteEvent(AthleteEvent athleteEvent) {

        // Leg wrappers are built from the passed event's legs, not the current field.
        List<AthleteEventLeg> athleteEventLegList = athleteEvent.getLegs();
        List<AthleteEventLegBindable> athleteEventLegList1 = new ArrayList<>();

        for (AthleteEventLeg athleteEventLeg : athleteEventLegList) {
            athleteEventLegList1.add(new AthleteEventLegBindable(context, athleteEventLeg,
                    durationHoursFormatter, durationHoursConverter, fragmentManager,
                    athleteEvent.getEventType(), athleteEventCallback, unitsType));
        }
        // setLegs and setResults run before the field below is reassigned. The notifications they
        // raise happen at that point.
        setLegs(athleteEventLegList1);

        List<AthleteEventResult> athleteEventResultList = athleteEvent.getResults();
        List<AthleteEventResultBindable> athleteEventResultList1 = new ArrayList<>();

        for (AthleteEventResult athleteEventResult : athleteEventResultList) {
            athleteEventResultList1.add(new AthleteEventResultBindable(athleteEventResult, athleteEventCallback, bus));
        }
        setResults(athleteEventResultList1);
        // After the swap, the ids of the remaining bound properties are raised so every field
        // re-reads from the new event.
        this.athleteEvent = athleteEvent;
        this.notifyPropertyChanged(1);
        this.notifyPropertyChanged(23);
        this.notifyPropertyChanged(68);
        this.notifyPropertyChanged(8);
        this.notifyPropertyChanged(12);
        this.notifyPropertyChanged(21);
        this.notifyPropertyChanged(26);
        this.notifyPropertyChanged(28);
        this.notifyPropertyChanged(33);
    }

    @Bindable
    public boolean getShowAddButton() {
        // The add button is hidden in view mode and for types whose legs are predefined. For
        // example, an editable type without predefined legs shows it.
        return getMode() != Mode.View && !athleteEvent.getEventType().isHasPredefinedLegs();
    }

    public View.OnClickListener getAddLegOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New legs are always Run legs. This assumes the leg cache has already been built
                // by getLegs or setLegs.
                bindableLegs.add(new AthleteEventLegBindable(context,
                        new AthleteEventLeg().withLegType(AthleteEventLegType.Run),
                        durationHoursFormatter, durationHoursConverter, fragmentManager,
                        athleteEvent.getEventType(), athleteEventCallback, unitsType));
                // Copies the appended leg into the event and refreshes the leg list binding.
                setLegs(bindableLegs);
            }
        };
    }

    public void reattachDialogFragments() {
        // After the fragment manager restores dialogs, they are found by the tags used in show,
        // and the handlers are set again so callbacks reach this instance.
        datePicker = (DatePickerFragment) fragmentManager.findFragmentByTag("datePicker");
        if (datePicker != null) {
            datePicker.setOnDateChangedHandler(dateChangedHandler);
        }
        eventTypePicker = (OneColumnPickerFragment) fragmentManager.findFragmentByTag("eventTypePicker");
        if (eventTypePicker != null) {
            eventTypePicker.setEventHandler(eventTypePickerHandler);
        }
        // Each leg dismisses its own dialog. This needs the leg cache to be built already.
        for (AthleteEventLegBindable leg: bindableLegs) {
            leg.dismissDialogFragment();
        }
    }

    @Bindable
    public String getPlaceOrdinal() {
        Integer place = null;

        //get the first non-null entry:
        for (AthleteEventResultBindable res : getResults()) {
            // Results are scanned in list order, and the first result with a place decides the
            // suffix. With no places at all, the text is empty.
            if (res.getPlace() != null) {
                place = res.getPlace();
                break;
            }
        }

        if (place != null) {
            int lastTwoDigits = place % 100;
            int lastDigit = place % 10;

            // A tens digit of 1 always takes "th". For example, place 112 gives 12 - 2 = 10, so
            // "112th". Place 21 gives 21 - 1 = 20 and falls through to "21st".
            if (lastTwoDigits - lastDigit == 10) {
                return place + "th";
            }

            switch (lastDigit) {
                case 1:
                    return place + "st";
                case 2:
                    return place + "nd";
                case 3:
                    return place + "rd";
                default:
                    return place + "th";
            }
        }
        return "";
    }

    public View getErrorView() {
        // Returns the first result wrapper that reports an error view. This requires the result
        // cache to be built.
        for (AthleteEventResultBindable resultBindable : bindableResults) {
            if (resultBindable.getErrorView() != null) {
                return resultBindable.getErrorView();
            }
        }

        return null;
    }

    public void clearErrorViews() {
        if (bindableResults != null) {
            for (AthleteEventResultBindable resultBindable : bindableResults) {
                if (resultBindable.getErrorView() != null) {
                    ((EditText) resultBindable.getErrorView()).setError(null);
                }
            }
        }
    }

    private OneColumnPickerFragment.OneColumnPickerFragmentHandler eventTypePickerHandler = new OneColumnPickerFragment.OneColumnPickerFragmentHandler() {
        @Override
        public void onOkClicked(String selectedValue) {
            // Find the event type whose label matches the selection
            for (AthleteEventType eventType : AthleteEventType.values()) {
                // The selected label is compared, ignoring case, with each type's localized label.
                // The first match wins. If nothing matches, the event is left unchanged.
                if (context.getString(eventType.getResourceName()).equalsIgnoreCase(selectedValue)) {
                    // Goes through convertEventType, so choosing the current type again still
                    // rebuilds the event from its defaults.
                    setEventType(eventType);
                    break;
                }
            }
        }

        @Override
        public void onCancelledClicked() {

        }

        @Override
        public void onDismiss() {
            // Clearing the reference makes the next open rebuild the picker with the then-current
            // type as its initial selection.
            eventTypePicker = null;
        }
    };

    private DatePickerFragment.DateChangedHandler dateChangedHandler = new DatePickerFragment.DateChangedHandler() {
        @Override
        public void onDateChanged(LocalDate date) {
            // Only the day is picked, so the stored date-time is always set to midnight of that
            // day.
            setEventDate(date.toLocalDateTime(LocalTime.MIDNIGHT));
        }

        @Override
        public void onDismiss() {
            // Clearing the reference makes the next open build a new picker seeded with the
            // current event date.
            datePicker = null;
        }
    };
}
