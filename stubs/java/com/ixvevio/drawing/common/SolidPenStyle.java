// Stand-in for the com.ixvevio charting library, which no registry serves: a solid line's color, anti-aliasing, thickness and dash pattern.
package com.ixvevio.drawing.common;

public class SolidPenStyle {
    final int color;
    final boolean antiAliasing;
    final float thickness;
    final float[] strokeDashArray;

    public SolidPenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        this.color = color;
        this.antiAliasing = antiAliasing;
        this.thickness = thickness;
        this.strokeDashArray = strokeDashArray;
    }
}
