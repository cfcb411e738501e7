/*
 * Builds the week snapshot's pie from five compliance counters that the caller owns. Dagger
 * supplies the activity context, and the caller supplies the counters through an assisted factory.
 * The same ObservableInt objects are handed to the adapter, not their current values, so values
 * set on them later are the ones the adapter holds. start and stop only forward to the adapter, so
 * callers pair them around the pie's visible life.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The week's compliance pie: one slice per compliance colour, kept in step with the counts it is
 * given while started, with the colours of the activity's theme.
 */
public class WeekSnapshotPieSegmentCollection {
    public final WsPieChartDataAdapter dataAdapter;
    public final int[] sliceColors;

    @AssistedInject
    public WeekSnapshotPieSegmentCollection(@ForActivity final Context context,
                                            @Assisted("greenCount") final ObservableInt greenCount,
                                            @Assisted("yellowCount") final ObservableInt yellowCount,
                                            @Assisted("orangeCount") final ObservableInt orangeCount,
                                            @Assisted("redCount") final ObservableInt redCount,
                                            @Assisted("unplannedCount") final ObservableInt unplannedCount) {
        dataAdapter = new WsPieChartDataAdapter(greenCount, yellowCount, orangeCount, redCount, unplannedCount);
        // Computed once, at construction, from the activity context; the array is public and
        // final, so bindings read these colours directly.
        sliceColors = dataAdapter.getSliceColors(context);
    }

    public void start() {
        dataAdapter.start();
    }

    public void stop() {
        dataAdapter.stop();
    }
}
