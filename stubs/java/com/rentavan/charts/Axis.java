// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a chart axis, keeping its settings; nothing is drawn or animated.
package com.rentavan.charts;

import java.text.Format;

/**
 * Stores each setting in a field and drives no drawing, gestures or animation from them, so the
 * enable and allow methods only record flags.
 */
public abstract class Axis<T extends Comparable<T>, U> {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public enum Position {
        NORMAL, REVERSE
    }

    public enum MotionState {
        STOPPED
    }

    public enum DoubleTapBehavior {
        RESET_TO_DEFAULT_RANGE
    }

    static final class Layout {
        final ObservableValue<Float> groupSpacing = new ObservableValue<>(0.2f);
        final ObservableValue<Float> barSpacing = new ObservableValue<>(0.1f);
    }

    final Layout layout = new Layout();
    private final AxisStyle style = new AxisStyle();
    ShinobiChart chart;
    Orientation orientation = Orientation.HORIZONTAL;
    double length;
    double zoom = 1;
    Range<T> defaultRange;
    U majorTickFrequency;
    U rangePaddingLow;
    U rangePaddingHigh;
    Format labelFormat;
    Position position = Position.NORMAL;
    DoubleTapBehavior doubleTapBehavior;
    String expectedLongestLabel;
    boolean panningOutOfMaxRange, panningOutOfDefaultRange, bouncingAtLimits, animation;
    boolean gesturePanning, gestureZooming, momentumPanning, momentumZooming, displayedRangePreservedOnUpdate;

    Axis() {
    }

    Axis(Range<T> defaultRange) {
        this.defaultRange = defaultRange;
    }

    boolean isBoundTo(Axis<?, ?> axis) {
        return axis == this;
    }

    public boolean isXAxis() {
        return orientation == Orientation.HORIZONTAL;
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * Always STOPPED, since nothing in this stub moves the axis.
     */
    public MotionState getMotionState() {
        return MotionState.STOPPED;
    }

    /**
     * Returns the default range, null until one is set, where the library returns the range shown
     * after panning and zooming.
     */
    public Range<T> getCurrentDisplayedRange() {
        return defaultRange;
    }

    public void setDefaultRange(Range<T> defaultRange) {
        this.defaultRange = defaultRange;
    }

    public AxisStyle getStyle() {
        return style;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setMajorTickFrequency(U majorTickFrequency) {
        this.majorTickFrequency = majorTickFrequency;
    }

    public void setRangePaddingLow(U rangePaddingLow) {
        this.rangePaddingLow = rangePaddingLow;
    }

    public void setRangePaddingHigh(U rangePaddingHigh) {
        this.rangePaddingHigh = rangePaddingHigh;
    }

    public void setLabelFormat(Format labelFormat) {
        this.labelFormat = labelFormat;
    }

    public String getFormattedString(T value) {
        return labelFormat != null ? labelFormat.format(value) : String.valueOf(value);
    }

    public void setExpectedLongestLabel(String expectedLongestLabel) {
        this.expectedLongestLabel = expectedLongestLabel;
    }

    public void setDoubleTapBehavior(DoubleTapBehavior doubleTapBehavior) {
        this.doubleTapBehavior = doubleTapBehavior;
    }

    public void allowPanningOutOfMaxRange(boolean allow) {
        panningOutOfMaxRange = allow;
    }

    public void allowPanningOutOfDefaultRange(boolean allow) {
        panningOutOfDefaultRange = allow;
    }

    public void enableBouncingAtLimits(boolean enable) {
        bouncingAtLimits = enable;
    }

    public void enableAnimation(boolean enable) {
        animation = enable;
    }

    public void enableGesturePanning(boolean enable) {
        gesturePanning = enable;
    }

    public void enableGestureZooming(boolean enable) {
        gestureZooming = enable;
    }

    public void enableMomentumPanning(boolean enable) {
        momentumPanning = enable;
    }

    public void enableMomentumZooming(boolean enable) {
        momentumZooming = enable;
    }

    public void setCurrentDisplayedRangePreservedOnUpdate(boolean preserved) {
        displayedRangePreservedOnUpdate = preserved;
    }
}
