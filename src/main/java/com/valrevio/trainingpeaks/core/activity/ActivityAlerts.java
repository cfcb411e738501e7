/*
 * Turns a view model's Alert into a dialog on the activity's context, logging error alerts before
 * showing them.
 */
package com.valrevio.trainingpeaks.core.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.viewmodel.Alert;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

/**
 * Shows the alerts of view models in the screen's activity.
 */
public class ActivityAlerts {
    private final Context context;
    /**
     * Receives only the log text of error alerts, while the dialog shows the title and message.
     */
    private final Logger logger;

    @Inject
    public ActivityAlerts(@ForActivity final Context context, final Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void displayAlert(final Alert alert) {
        // Only Alert.OK is handled; other subtypes and null fall through and show nothing.
        if (alert instanceof Alert.OK) {
            final Alert.OK ok = (Alert.OK) alert;
            if (ok.isError()) {
                logger.e("%s", ok.getLogMessage());
            }
            // The OK button has no listener, so tapping it only closes the dialog.
            new AlertDialog.Builder(context)
                    .setTitle(ok.getTitle())
                    .setMessage(ok.getMessage())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
