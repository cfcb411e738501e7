/*
 * The configuration is read on each call, so the answer reflects the orientation at call time, not
 * at construction.
 */
package com.valrevio.trainingpeaks.core.util;

import android.content.Context;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;
import android.content.res.Configuration;

import javax.inject.Inject;

/**
 * Facts about the device's current display.
 */
public class UIContext {
    private final Context context;

    @Inject
    public UIContext(@ForApplication Context context) {
        this.context = context;
    }

    public boolean isLandscape() {
        // Portrait, square and undefined orientations all count as not landscape.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
