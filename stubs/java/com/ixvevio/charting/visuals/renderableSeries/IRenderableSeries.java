// Stand-in for the com.ixvevio charting library, which no registry serves: a series a chart surface draws.
package com.ixvevio.charting.visuals.renderableSeries;

public interface IRenderableSeries {
}
