/*
 * Gesture event for a second finger touching down; it keeps only the first of the two points the
 * chart listener reports.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class SecondTouchDownGesture extends ShinobiGesture {
    private final PointF position;

    public SecondTouchDownGesture(ShinobiChart shinobiChart, PointF position) {
        super(shinobiChart);
        this.position = position;
    }
}
