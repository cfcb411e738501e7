package com.valrevio.trainingpeaks.athleteevent.databinding;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentManager;

import com.valrevio.common.models.converters.DurationHoursConverterWithUnits;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLeg;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventType;
import com.valrevio.trainingpeaks.athleteevent.model.EventDistanceUnits;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.model.user.UnitsType;

import java.io.Serializable;
import java.util.Locale;

/**
 * One leg of an event for its screens: its sport's name, its distance in the athlete's units
 * (miles for English units, else kilometers; meters in the model) and its duration (h:mm:ss;
 * hours in the model).
 */
public class AthleteEventLegBindable extends BaseObservable implements Serializable {
    private final Context context;
    private final AthleteEventLeg athleteEventLeg;
    private final DurationHoursFormatter durationHoursFormatter;
    private final EventDistanceUnits distanceUnits;

    public AthleteEventLegBindable(final Context context,
                                   final AthleteEventLeg athleteEventLeg,
                                   final DurationHoursFormatter durationHoursFormatter,
                                   final DurationHoursConverterWithUnits durationHoursConverter,
                                   final FragmentManager fragmentManager,
                                   final AthleteEventType eventType,
                                   final AthleteEventCallback callback,
                                   final UnitsType unitsType) {
        this.context = context;
        this.athleteEventLeg = athleteEventLeg;
        this.durationHoursFormatter = durationHoursFormatter;
        this.distanceUnits = unitsType == UnitsType.English ? EventDistanceUnits.Miles : EventDistanceUnits.Kilometers;
    }

    public AthleteEventLeg getAthleteEventLeg() {
        return athleteEventLeg;
    }

    public String getLegName() {
        return context.getString(athleteEventLeg.getLegType().getResourceName());
    }

    public EventDistanceUnits getDistanceUnits() {
        return distanceUnits;
    }

    /** The distance in the leg's units, "" when it has none. */
    public String getDistanceText() {
        Double meters = athleteEventLeg.getDistance();
        return meters == null ? "" : String.format(Locale.US, "%.2f", meters / metersPerUnit());
    }

    /** Takes a distance in the leg's units; text that is no number clears it. */
    public void setDistanceText(final String text) {
        Double value = parse(text);
        athleteEventLeg.setDistance(value == null ? null : value * metersPerUnit());
    }

    public String getDurationText() {
        return athleteEventLeg.getDuration() == null ? "" : durationHoursFormatter.format(athleteEventLeg.getDuration());
    }

    /** Takes a duration as h:mm:ss, m:ss or seconds; blank text clears it, other text leaves it as it was. */
    public void setDurationText(final String text) {
        try {
            athleteEventLeg.setDuration(durationHoursFormatter.parse(text));
        } catch (Exception e) {
            // not a duration: the leg keeps its time
        }
    }

    /** The leg's screens open no dialog of their own, so none is left to dismiss. */
    public void dismissDialogFragment() {
    }

    private double metersPerUnit() {
        return distanceUnits == EventDistanceUnits.Miles ? 1609.344 : 1000.0;
    }

    private static Double parse(final String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
