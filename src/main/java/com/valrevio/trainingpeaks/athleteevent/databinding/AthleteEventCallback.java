package com.valrevio.trainingpeaks.athleteevent.databinding;

/**
 * What a leg or result of an event tells the event's bindable: a leg to remove, a place changed.
 */
public interface AthleteEventCallback {
    void removeLeg(AthleteEventLegBindable bindable);

    void placeOrdinalUpdated();
}
