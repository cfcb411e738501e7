// Stand-in for the com.ixvevio charting library, which no registry serves: an axis a modifier can zoom.
package com.ixvevio.charting.visuals.axes;

public interface IAxis {
    boolean isHorizontalAxis();

    boolean isXAxis();

    boolean getFlipCoordinates();

    void zoomBy(double minFraction, double maxFraction);

    int getLayoutWidth();

    int getLayoutHeight();

    int getVisibility();
}
