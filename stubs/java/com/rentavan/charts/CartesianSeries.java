// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: base of the series drawn against x and y axes; renders nothing.
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

public abstract class CartesianSeries<T extends SeriesStyle> extends Series<T> {
    static final class DataSet {
        InternalDataPoint[] points = new InternalDataPoint[0];
    }

    final Orientation orientation;
    final StyleFactory<T> styleFactory;
    final DataSet dataSet = new DataSet();
    final StackManager stackManager = new StackManager();
    SeriesHandler handler;
    SeriesHandler touchHandler;
    SeriesAnimation showAnimation;
    SeriesAnimation hideAnimation;
    Axis<?, ?> boundAxis;
    boolean stackable;
    Object barRenderState;
    Object candlestickRenderState;
    StackingToken stackingToken;
    Object baseline;

    CartesianSeries(Orientation orientation, StyleFactory<T> styleFactory) {
        this.orientation = orientation;
        this.styleFactory = styleFactory;
    }

    T createSeriesStyle(SeriesStyleSelector selector, int index, boolean selected) {
        return getSeriesStyleProvider().provideSeriesStyle(index, selected);
    }

    boolean isStackable() {
        return stackable;
    }

    /**
     * This stub returns a drawable that draws nothing, whereas the library gives each series a
     * legend symbol that shows its style.
     */
    Drawable createDrawable(float scale) {
        return new EmptyDrawable();
    }

    public void setBaseline(Object baseline) {
        this.baseline = baseline;
        redraw();
    }

    public void setStackingToken(StackingToken stackingToken) {
        this.stackingToken = stackingToken;
        redraw();
    }

    SeriesRendererFactory createRendererFactory() {
        return new SeriesRendererFactory.DefaultRendererFactory();
    }

    void updateDataPoints(Axis<?, ?> axis) {
    }

    NumberRange calculateRange(Axis<?, ?> axis) {
        return axis.isXAxis() ? getXRange() : getYRange();
    }

    NumberRange getXRange() {
        return NumberRange.of(dataAdapter != null ? dataAdapter : new SimpleDataAdapter<>(), true);
    }

    NumberRange getYRange() {
        return NumberRange.of(dataAdapter != null ? dataAdapter : new SimpleDataAdapter<>(), false);
    }

    /**
     * The body is empty in this stub, so no series is ever drawn; the library renders the series'
     * points in this pass.
     */
    void renderSeries(RenderPhase renderPhase, RenderContext renderContext, boolean rerender,
                      BarSeriesRenderer.RenderCallback renderCallback) {
    }

    BarSeriesRenderer.RenderCallback adaptCallback(BarSeriesRenderer.RenderCallback renderCallback) {
        return renderCallback;
    }

    CartesianOrientation getPrimaryOrientation() {
        return orientation == Orientation.HORIZONTAL ? CartesianOrientation.HORIZONTAL : CartesianOrientation.VERTICAL;
    }

    CartesianOrientation getSecondaryOrientation() {
        return getPrimaryOrientation();
    }
}
