// Stand-in for the com.ixvevio charting library, which no registry serves: a linear gradient fill from (x0, y0) to (x1, y1) between two colors.
package com.ixvevio.drawing.common;

public class LinearGradientBrushStyle {
    final float x0;
    final float y0;
    final float x1;
    final float y1;
    final int startColor;
    final int endColor;

    public LinearGradientBrushStyle(float x0, float y0, float x1, float y1, int startColor, int endColor) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
