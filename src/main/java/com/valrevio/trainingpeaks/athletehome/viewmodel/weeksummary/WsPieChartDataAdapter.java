/*
 * Feeds a four-slice pie chart, Green, Yellow, Orange and Red, from observable compliance
 * counters. The constructor adds a placeholder point of value 1 for each slice and records its
 * position. start() subscribes to the counters and overwrites those points with the latest counts
 * until stop(). Both color getters return arrays in slice order, so each color matches its point
 * by index.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import android.content.Context;
import androidx.databinding.ObservableInt;
import androidx.core.content.ContextCompat;

import com.valrevio.trainingpeaks.core.databinding.rx.RxUtils;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class WsPieChartDataAdapter extends DataAdapter<String, Integer> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ObservableInt greenCount;
    private final ObservableInt yellowCount;
    private final ObservableInt orangeCount;
    private final ObservableInt redCount;
    private final ObservableInt unplannedCount;

    /**
     * Slice position for each compliance type, filled once in the constructor so later updates
     * replace points in place.
     */
    private Map<ComplianceType, Integer> complianceIndex = new HashMap<>();

    public WsPieChartDataAdapter(ObservableInt greenCount, ObservableInt yellowCount,
                          ObservableInt orangeCount, ObservableInt redCount, ObservableInt unplannedCount) {
        this.greenCount = greenCount;
        this.yellowCount = yellowCount;
        this.orangeCount = orangeCount;
        this.redCount = redCount;
        this.unplannedCount = unplannedCount;

        initDataPoint(ComplianceType.Green);
        initDataPoint(ComplianceType.Yellow);
        initDataPoint(ComplianceType.Orange);
        initDataPoint(ComplianceType.Red);
    }

    private void initDataPoint(ComplianceType compType) {
        add(new DataPoint<>(compType.name(), 1));
        // Read right after add, size() - 1 is the new point's index; with the constructor's order
        // Green gets 0 and Red gets 3.
        complianceIndex.put(compType, size() - 1);
    }

    public void start() {

        // combineLatest runs the combiner when any of the five counters emits, once each has
        // emitted, and set() replaces each slice at its recorded index. A change to the unplanned
        // count also triggers it, but that count is not written to any slice.
        compositeDisposable.add(
                Observable.combineLatest(
                        RxUtils.toRxProperty(greenCount),
                        RxUtils.toRxProperty(yellowCount),
                        RxUtils.toRxProperty(orangeCount),
                        RxUtils.toRxProperty(redCount),
                        RxUtils.toRxProperty(unplannedCount),

                        (newGreen, newYellow, newOrange, newRed, newUnplanned) -> {

                            set(complianceIndex.get(ComplianceType.Green), new DataPoint<>(ComplianceType.Green.name(), newGreen));
                            set(complianceIndex.get(ComplianceType.Yellow), new DataPoint<>(ComplianceType.Yellow.name(), newYellow));
                            set(complianceIndex.get(ComplianceType.Orange), new DataPoint<>(ComplianceType.Orange.name(), newOrange));
                            set(complianceIndex.get(ComplianceType.Red), new DataPoint<>(ComplianceType.Red.name(), newRed));

                            // The return value only satisfies the combiner's type; the empty
                            // subscribe() ignores it.
                            return complianceIndex;
                        }
                ).subscribe()
        );
    }

    public void stop() {
        // clear() keeps the container usable, so start() can run again after stop().
        compositeDisposable.clear();
    }

    public
    int[] getSliceColors(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, ComplianceType.Green.getComplianceColor()),
                ContextCompat.getColor(context, ComplianceType.Yellow.getComplianceColor()),
                ContextCompat.getColor(context, ComplianceType.Orange.getComplianceColor()),
                ContextCompat.getColor(context, ComplianceType.Red.getComplianceColor())
        };
        return colors;
    }

    public int[] getCrustColors() {
        int[] colors = {0, 0, 0, 0};
        return colors;
    }
}
