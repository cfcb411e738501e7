/*
 * Gesture event for a swipe in progress, holding its start and end points. Only the end point is
 * exposed, through getEndPosition.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.ShinobiChart;

public class SwipeGesture extends ShinobiGesture {
    private final PointF startPosition;
    private final PointF endPosition;

    public SwipeGesture(ShinobiChart shinobiChart, PointF startPosition, PointF endPosition) {
        super(shinobiChart);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public PointF getEndPosition() {
        return endPosition;
    }
}
