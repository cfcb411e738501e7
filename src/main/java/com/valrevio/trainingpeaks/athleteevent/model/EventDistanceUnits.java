package com.valrevio.trainingpeaks.athleteevent.model;

/**
 * The event distance units.
 */
public enum EventDistanceUnits {
    /**
     * Declaration order fixes ordinal() and values() order, so insert new units with care.
     */
    Miles,
    Kilometers,
    Yards,
    Meters;

}
