// Stand-in for the com.ixvevio charting library, which no registry serves: a chart surface with its size and axes.
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.Collection;

public interface IIxveVioSurface {
    int getWidth();

    int getHeight();

    Collection<IAxis> getXAxes();

    Collection<IAxis> getYAxes();
}
