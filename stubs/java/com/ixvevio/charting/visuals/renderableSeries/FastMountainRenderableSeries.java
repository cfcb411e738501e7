// Stand-in for the com.ixvevio charting library, which no registry serves: a line series filled down to a zero line, kept as given (nothing is drawn).
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.LinearGradientBrushStyle;

public class FastMountainRenderableSeries extends FastLineRenderableSeries {
    private LinearGradientBrushStyle areaStyle;
    private double zeroLineY;

    public LinearGradientBrushStyle getAreaStyle() { return areaStyle; }
    public void setAreaStyle(LinearGradientBrushStyle areaStyle) { this.areaStyle = areaStyle; }
    public double getZeroLineY() { return zeroLineY; }
    public void setZeroLineY(double zeroLineY) { this.zeroLineY = zeroLineY; }
}
