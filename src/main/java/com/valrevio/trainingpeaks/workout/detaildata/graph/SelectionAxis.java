package com.valrevio.trainingpeaks.workout.detaildata.graph;

import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.TickStyle;

/**
 * A fixed 0 to 100 axis without labels or ticks, used to draw the selection.
 */
public class SelectionAxis extends NumberAxis
{
    public SelectionAxis()
    {
        // The fixed 0 to 100 range matches the y values 0 and 100 of the points in
        // SelectionDataAdapter.
        super(new NumberRange(0.0, 100.0));
        final TickStyle tickStyle = getStyle().getTickStyle();
        tickStyle.setLabelsShown(false);
        tickStyle.setMajorTicksShown(false);
        tickStyle.setMinorTicksShown(false);
    }
}
