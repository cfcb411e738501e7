/*
 * Gesture event that ShinobiEvents emits when a double tap lifts, carrying the chart and the touch
 * position.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class DoubleTapUpGesture extends ShinobiGesture {
    private final PointF position;

    public DoubleTapUpGesture(ShinobiChart shinobiChart, PointF position) {
        super(shinobiChart);
        this.position = position;
    }
}
