// Stand-in for the com.ixvevio charting library, which no registry serves: the x/y chart view. It keeps the series and axes it is given and draws nothing.
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.widget.FrameLayout;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

import java.util.ArrayList;
import java.util.List;

public class SciChartSurface extends FrameLayout implements IIxveVioSurface {
    private final List<IRenderableSeries> renderableSeries = new ArrayList<>();
    private final List<IAxis> xAxes = new ArrayList<>();
    private final List<IAxis> yAxes = new ArrayList<>();

    public SciChartSurface(Context context) {
        super(context);
    }

    public SciChartSurface(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public List<IRenderableSeries> getRenderableSeries() { return renderableSeries; }

    @Override public List<IAxis> getXAxes() { return xAxes; }

    @Override public List<IAxis> getYAxes() { return yAxes; }
}
