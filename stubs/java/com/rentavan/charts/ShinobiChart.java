// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a chart's axes, series, annotations and listeners; taps on its view reach the gesture listener.
package com.rentavan.charts;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart state lives in plain lists and fields, and of the gesture callbacks only single touch down
 * and up are ever called, from raw ACTION_DOWN and ACTION_UP events. The library also recognizes
 * double taps, long touches, swipes and pinches and reports them through the other callbacks. The
 * axis motion listener is stored here but never called, while the library calls it when an axis'
 * motion state changes.
 */
@SuppressWarnings("rawtypes")
public class ShinobiChart {
    public interface OnGestureListener {
        void onDoubleTapDown(ShinobiChart chart, PointF position);

        void onDoubleTapUp(ShinobiChart chart, PointF position);

        void onLongTouchDown(ShinobiChart chart, PointF position);

        void onLongTouchUp(ShinobiChart chart, PointF position);

        void onSingleTouchDown(ShinobiChart chart, PointF position);

        void onSingleTouchUp(ShinobiChart chart, PointF position);

        void onSwipe(ShinobiChart chart, PointF startPosition, PointF endPosition);

        void onSwipeEnd(ShinobiChart chart, PointF position, boolean flinging, PointF velocity);

        void onSecondTouchDown(ShinobiChart chart, PointF firstPosition, PointF secondPosition);

        void onSecondTouchUp(ShinobiChart chart, PointF firstPosition, PointF secondPosition);

        void onPinch(ShinobiChart chart, PointF startFocus, PointF endFocus, PointF scaleFactor);

        void onPinchEnd(ShinobiChart chart, PointF focus, boolean flinging, PointF scaleFactor);
    }

    public interface OnAxisMotionStateChangeListener {
        void onAxisMotionStateChange(Axis<?, ?> axis);
    }

    private final View view;
    private final ChartStyle style = new ChartStyle();
    private final AnnotationsManager annotationsManager;
    private final List<Series> series = new ArrayList<>();
    private final List<Axis> xAxes = new ArrayList<>();
    private final List<Axis> yAxes = new ArrayList<>();
    private String title;
    private OnGestureListener gestureListener;
    private OnAxisMotionStateChangeListener axisMotionStateChangeListener;

    ShinobiChart(View view) {
        this.view = view;
        annotationsManager = new AnnotationsManager(view.getContext());
    }

    public Context getContext() {
        return view.getContext();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ChartStyle getStyle() {
        return style;
    }

    public AnnotationsManager getAnnotationsManager() {
        return annotationsManager;
    }

    public Axis<?, ?> getXAxis() {
        return xAxes.isEmpty() ? null : xAxes.get(0);
    }

    public Axis<?, ?> getYAxis() {
        return yAxes.isEmpty() ? null : yAxes.get(0);
    }

    public List<Axis> getAllXAxes() {
        return new ArrayList<>(xAxes);
    }

    public List<Axis> getAllYAxes() {
        return new ArrayList<>(yAxes);
    }

    public void setXAxis(Axis<?, ?> axis) {
        setAxis(xAxes, axis, Axis.Orientation.HORIZONTAL);
    }

    public void setYAxis(Axis<?, ?> axis) {
        setAxis(yAxes, axis, Axis.Orientation.VERTICAL);
    }

    private void setAxis(List<Axis> axes, Axis<?, ?> axis, Axis.Orientation orientation) {
        if (axes.isEmpty()) {
            axes.add(axis);
        } else {
            axes.set(0, axis).chart = null;
        }
        axis.chart = this;
        axis.orientation = orientation;
        redrawChart();
    }

    public void addXAxis(Axis<?, ?> axis) {
        xAxes.add(axis);
        axis.chart = this;
        axis.orientation = Axis.Orientation.HORIZONTAL;
        redrawChart();
    }

    public void removeXAxis(Axis<?, ?> axis) {
        if (xAxes.remove(axis)) {
            axis.chart = null;
            redrawChart();
        }
    }

    public void removeYAxis(Axis<?, ?> axis) {
        if (yAxes.remove(axis)) {
            axis.chart = null;
            redrawChart();
        }
    }

    public List<Series> getSeries() {
        return new ArrayList<>(series);
    }

    public void addSeries(Series<?> newSeries) {
        series.add(newSeries);
        newSeries.chart = this;
        redrawChart();
    }

    public void removeSeries(Series<?> oldSeries) {
        if (series.remove(oldSeries)) {
            oldSeries.chart = null;
            redrawChart();
        }
    }

    public Rect getPlotAreaRect() {
        return new Rect(0, 0, view.getWidth(), view.getHeight());
    }

    public void redrawChart() {
        view.postInvalidate();
    }

    public void setOnGestureListener(OnGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setOnAxisMotionStateChangeListener(OnAxisMotionStateChangeListener listener) {
        this.axisMotionStateChangeListener = listener;
    }

    boolean onTouchEvent(MotionEvent event) {
        if (gestureListener == null) {
            return false;
        }
        PointF position = new PointF(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureListener.onSingleTouchDown(this, position);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            gestureListener.onSingleTouchUp(this, position);
        }
        return true;
    }
}
