// Stand-in for the com.ixvevio charting library, which no registry serves: how a line series draws NaN values.
package com.ixvevio.charting.visuals.renderableSeries;

public enum LineDrawMode {
    Gaps
}
