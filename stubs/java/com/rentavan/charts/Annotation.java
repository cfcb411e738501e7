// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a view placed on the chart at data values.
package com.rentavan.charts;

import android.view.View;

public final class Annotation {
    private final View view;
    final Object xValue;
    final Object yValue;
    final Axis<?, ?> xAxis;
    final Axis<?, ?> yAxis;

    Annotation(View view, Object xValue, Object yValue, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        this.view = view;
        this.xValue = xValue;
        this.yValue = yValue;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public View getView() {
        return view;
    }
}
