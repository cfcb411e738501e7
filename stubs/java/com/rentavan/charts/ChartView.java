// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the View that holds a chart.
package com.rentavan.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ChartView extends FrameLayout {
    private final ShinobiChart shinobiChart = new ShinobiChart(this);

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShinobiChart getShinobiChart() {
        return shinobiChart;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return shinobiChart.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
