package com.valrevio.trainingpeaks.athleteevent.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import com.squareup.otto.Bus;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventResult;

import java.io.Serializable;

/**
 * One placing of an event for its screens: the place and number of entrants typed in. A place
 * that is no positive number, or more than the entrants, is refused: its field is the error view.
 */
public class AthleteEventResultBindable extends BaseObservable implements Serializable {
    private final AthleteEventResult athleteEventResult;
    private final AthleteEventCallback callback;
    private View errorView;

    public AthleteEventResultBindable(final AthleteEventResult athleteEventResult, final AthleteEventCallback callback, final Bus bus) {
        this.athleteEventResult = athleteEventResult;
        this.callback = callback;
    }

    public AthleteEventResult getAthleteEventResult() {
        return athleteEventResult;
    }

    public Integer getPlace() {
        return athleteEventResult.getPlace();
    }

    public Integer getEntrants() {
        return athleteEventResult.getEntrants();
    }

    /** Takes the place typed in [placeField] (empty clears it); false, marking the field, when refused. */
    public boolean setPlaceFrom(final EditText placeField) {
        String text = placeField.getText().toString().trim();
        Integer place = null;
        try {
            place = text.isEmpty() ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            place = -1;
        }
        Integer entrants = athleteEventResult.getEntrants();
        if (place != null && (place < 1 || (entrants != null && place > entrants))) {
            errorView = placeField;
            placeField.setError(placeField.getHint());
            return false;
        }
        errorView = null;
        athleteEventResult.setPlace(place);
        callback.placeOrdinalUpdated();
        return true;
    }

    public View getErrorView() {
        return errorView;
    }
}
