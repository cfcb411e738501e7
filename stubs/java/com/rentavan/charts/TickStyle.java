// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: how an axis' ticks and labels look, keeping what is set.
package com.rentavan.charts;

public final class TickStyle {
    int labelColor;
    float labelTextSize;
    boolean majorTicksShown = true;
    boolean minorTicksShown;
    boolean labelsShown = true;

    TickStyle() {
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public void setMajorTicksShown(boolean majorTicksShown) {
        this.majorTicksShown = majorTicksShown;
    }

    public void setMinorTicksShown(boolean minorTicksShown) {
        this.minorTicksShown = minorTicksShown;
    }

    public void setLabelsShown(boolean labelsShown) {
        this.labelsShown = labelsShown;
    }
}
