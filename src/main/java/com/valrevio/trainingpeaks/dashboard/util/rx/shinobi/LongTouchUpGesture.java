/*
 * Gesture event that ShinobiEvents emits when a long touch ends, carrying the chart and the touch
 * position.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class LongTouchUpGesture extends ShinobiGesture {
    private final PointF position;

    public LongTouchUpGesture(ShinobiChart shinobiChart, PointF position) {
        super(shinobiChart);
        this.position = position;
    }
}
