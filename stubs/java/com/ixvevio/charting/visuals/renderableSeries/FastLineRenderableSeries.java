// Stand-in for the com.ixvevio charting library, which no registry serves: a line series of an x/y data series, kept as given (nothing is drawn).
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.drawing.common.SolidPenStyle;

public class FastLineRenderableSeries implements IRenderableSeries {
    private XyDataSeries<?, ?> dataSeries;
    private String xAxisId;
    private String yAxisId;
    private LineDrawMode drawNaNAs;
    private SolidPenStyle strokeStyle;

    public XyDataSeries<?, ?> getDataSeries() { return dataSeries; }
    public void setDataSeries(XyDataSeries<?, ?> dataSeries) { this.dataSeries = dataSeries; }
    public String getXAxisId() { return xAxisId; }
    public void setXAxisId(String xAxisId) { this.xAxisId = xAxisId; }
    public String getYAxisId() { return yAxisId; }
    public void setYAxisId(String yAxisId) { this.yAxisId = yAxisId; }
    public LineDrawMode getDrawNaNAs() { return drawNaNAs; }
    public void setDrawNaNAs(LineDrawMode drawNaNAs) { this.drawNaNAs = drawNaNAs; }
    public SolidPenStyle getStrokeStyle() { return strokeStyle; }
    public void setStrokeStyle(SolidPenStyle strokeStyle) { this.strokeStyle = strokeStyle; }
}
