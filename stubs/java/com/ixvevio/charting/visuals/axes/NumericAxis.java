// Stand-in for the com.ixvevio charting library, which no registry serves: a numeric axis with its id, title, visibility and visible range, kept as given (nothing is drawn).
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.view.View;

public class NumericAxis implements IAxis {
    private String axisId;
    private CharSequence axisTitle;
    private boolean xAxis = true;
    private int visibility = View.VISIBLE;
    private Double visibleMin;
    private Double visibleMax;

    public NumericAxis(Context context) {
    }

    public String getAxisId() { return axisId; }
    public void setAxisId(String axisId) { this.axisId = axisId; }
    public CharSequence getAxisTitle() { return axisTitle; }
    public void setAxisTitle(CharSequence axisTitle) { this.axisTitle = axisTitle; }
    public void setIsXAxis(boolean xAxis) { this.xAxis = xAxis; }
    public void setVisibility(int visibility) { this.visibility = visibility; }

    /** The shown stretch of the axis; null ends show all of it. */
    public void setVisibleRange(Double min, Double max) {
        visibleMin = min;
        visibleMax = max;
    }

    public Double getVisibleMin() { return visibleMin; }
    public Double getVisibleMax() { return visibleMax; }

    @Override public boolean isHorizontalAxis() { return xAxis; }
    @Override public boolean isXAxis() { return xAxis; }
    @Override public boolean getFlipCoordinates() { return false; }
    @Override public void zoomBy(double minFraction, double maxFraction) { }
    @Override public int getLayoutWidth() { return 0; }
    @Override public int getLayoutHeight() { return 0; }
    @Override public int getVisibility() { return visibility; }
}
