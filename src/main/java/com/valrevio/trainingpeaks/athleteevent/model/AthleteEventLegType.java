package com.valrevio.trainingpeaks.athleteevent.model;

import androidx.annotation.StringRes;

import com.valrevio.trainingpeaks.R;

/**
 * The sport of one leg of an event; Total is the whole event as one leg.
 */
public enum AthleteEventLegType {
    Total(R.string.leg_total),
    Swim(R.string.swim),
    Bike(R.string.bike),
    Run(R.string.run);

    @StringRes
    private final int resourceName;

    AthleteEventLegType(@StringRes final int resourceName) {
        this.resourceName = resourceName;
    }

    @StringRes
    public int getResourceName() {
        return resourceName;
    }
}
