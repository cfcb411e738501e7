/*
 * Gesture event that ShinobiEvents emits while a pinch is in progress. It carries the chart, the
 * start and end focus points, and the scale factor as a PointF.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class PinchGesture extends ShinobiGesture {
    private final PointF startFocus;
    private final PointF endFocus;
    private final PointF scaleFactor;

    public PinchGesture(ShinobiChart shinobiChart, PointF startFocus, PointF endFocus, PointF scaleFactor) {
        super(shinobiChart);
        this.startFocus = startFocus;
        this.endFocus = endFocus;
        this.scaleFactor = scaleFactor;
    }
}
