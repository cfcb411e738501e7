/*
 * Both addresses come from the application context: the first is built from the package name, the
 * second is read from a string resource.
 */
package com.valrevio.trainingpeaks.core.util;

import android.content.Context;
import android.net.Uri;

import com.valrevio.trainingpeaks.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Addresses of the app's store listing and of its help pages.
 */
public class StoreUtils {
    private final Context context;

    @Inject
    public StoreUtils(@ApplicationContext Context context) {
        this.context = context;
    }

    public Uri getRateThisAppUri() {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    public Uri getExportWorkoutHelpUri() {
        return Uri.parse(context.getString(R.string.export_workout_help_url));
    }
}
