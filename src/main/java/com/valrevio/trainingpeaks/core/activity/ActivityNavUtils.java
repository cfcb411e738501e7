package com.valrevio.trainingpeaks.core.activity;

import android.content.Context;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

/**
 * Navigation helpers of an activity, built per activity with its context and alerts.
 */
public class ActivityNavUtils {
    private final Context context;
    private final ActivityAlerts alerts;

    @Inject
    ActivityNavUtils(@ForActivity final Context context, final ActivityAlerts alerts) {
        this.context = context;
        this.alerts = alerts;
    }
}
