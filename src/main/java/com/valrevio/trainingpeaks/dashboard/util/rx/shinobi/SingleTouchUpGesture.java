/*
 * Gesture event for a single touch lifting from the chart; getPosition exposes the position to
 * subscribers of observeSingleTouchUp.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class SingleTouchUpGesture extends ShinobiGesture {
    private final PointF position;

    public SingleTouchUpGesture(ShinobiChart shinobiChart, PointF position) {
        super(shinobiChart);
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
