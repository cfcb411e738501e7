/*
 * Gesture event that ShinobiEvents emits when a single touch goes down, carrying the chart and the
 * touch position.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class SingleTouchDownGesture extends ShinobiGesture {
    private final PointF position;

    public SingleTouchDownGesture(ShinobiChart shinobiChart, PointF position) {
        super(shinobiChart);
        this.position = position;
    }
}
