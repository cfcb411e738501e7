/*
 * Gesture event that ShinobiEvents emits when a pinch ends. It carries the chart, the focus point,
 * whether the chart is flinging, and the scale factor as a PointF.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class PinchEndGesture extends ShinobiGesture {
    private final PointF focus;
    private final boolean flinging;
    private final PointF scaleFactor;

    public PinchEndGesture(ShinobiChart shinobiChart, PointF focus, boolean flinging, PointF scaleFactor) {
        super(shinobiChart);
        this.focus = focus;
        this.flinging = flinging;
        this.scaleFactor = scaleFactor;
    }
}
