// Stand-in for the com.ixvevio charting library, which no registry serves: the View a chart legend is drawn in; draws nothing itself.
package com.ixvevio.charting.visuals.legend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IxveVioLegend extends LinearLayout {
    public IxveVioLegend(Context context) {
        super(context);
    }

    public IxveVioLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
