/*
 * Gesture event that ShinobiEvents emits when a swipe ends. It carries the chart, the position,
 * whether the chart is flinging, and the velocity as a PointF.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class SwipeEndGesture extends ShinobiGesture {
    private final PointF position;
    private final boolean isFlinging;
    private final PointF velocity;

    public SwipeEndGesture(ShinobiChart shinobiChart, PointF position, boolean isFlinging, PointF velocity) {
        super(shinobiChart);
        this.position = position;
        this.isFlinging = isFlinging;
        this.velocity = velocity;
    }
}
