// Stand-in for the com.ixvevio charting library, which no registry serves: the View a pie chart is drawn in; draws nothing itself.
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SciPieChartSurface extends FrameLayout {
    public SciPieChartSurface(Context context) {
        super(context);
    }

    public SciPieChartSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
