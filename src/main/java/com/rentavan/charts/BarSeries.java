/*
 * Defines a vertical bar series that can be stacked with other series. Construction wires the bar
 * handler and touch handler and builds the normal and selected styles from a bar style factory. It
 * uses the grow-horizontal animation for both showing and hiding. Ranges come from the shared
 * bar/column helpers. Rendering is delegated to BarSeriesRenderer with an adapted callback.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * A bar series, constructed with {@link Orientation#VERTICAL} orientation.
 */
public final class BarSeries extends BarColumnSeries<BarSeriesStyle> {

	@Override
	BarSeriesStyle createSeriesStyle(SeriesStyleSelector selector, int index, boolean selected) {
		return selectBarStyle(selector, index, selected);
	}

	@Override
	public SeriesStyleProvider createDefaultSeriesStyleProvider() {
		return super.createDefaultSeriesStyleProvider();
	}

	@Override
	public int getNumberOfCornerEdges() {
		return super.getNumberOfCornerEdges();
	}

	@Override
	public void setNumberOfCornerEdges(int cornerResolution) {
		super.setNumberOfCornerEdges(cornerResolution);
	}

	public BarSeries() {
		this(new BarStyleFactory());
	}

	BarSeries(StyleFactory<BarSeriesStyle> styleFactory) {
		super(Orientation.VERTICAL, styleFactory);

		// The stackable flag and isStackable both report true, so stack-manager placement and
		// padding apply to this series.
		stackable = true;
		handler = new BarHandler(this);
		touchHandler = new BarTouchHandler(this);

		setStyle(styleFactory.createStyle());
		setSelectedStyle(styleFactory.createStyle());

		showAnimation = SeriesAnimation.createGrowHorizontalAnimation();
		hideAnimation = SeriesAnimation.createGrowHorizontalAnimation();

		// No render state exists until rendering creates one.
		barRenderState = null;
	}

	BarSeriesStyle selectBarStyle(SeriesStyleSelector selector, int index, boolean selected) {
		return selector.selectBarStyle(index, selected);
	}

	@SuppressWarnings("rawtypes")
	@Override
	NumberRange calculateRange(Axis axis) {
		// The X axis is padded, meaning widened by a factor of 1.01 and then given the stack
		// manager's padding. Other axes are widened by half the zoom on each side. For example,
		// with zoom 2, a range of [0, 10] becomes [-1, 11].
		return axis.isXAxis() ? padRange(getXRange()) : expandRange(axis.getZoom(), getYRange());
	}

	@Override
	boolean isStackable() {
		return true;
	}

	@Override
	Drawable createDrawable(float scale) {
		// Only the normal style is checked for hidden, and a hidden style yields null rather than
		// an empty drawable. createBarDrawable still picks the selected style while the series is
		// selected.
		BarSeriesStyle style = normalStyle;
		if (style.isHidden()) {
			return null;
		}
		return createBarDrawable(scale);
	}

	@Override
	void renderSeries(RenderPhase renderPhase, RenderContext renderContext, boolean rerender, BarSeriesRenderer.RenderCallback renderCallback) {
		// The caller's callback is passed through adaptCallback before it reaches the renderer.
		BarSeriesRenderer.render(this, renderPhase, renderContext, rerender, adaptCallback(renderCallback));
	}

	@Override
	CartesianOrientation getPrimaryOrientation() {
		// The primary and secondary orientations are both VERTICAL.
		return CartesianOrientation.VERTICAL;
	}

	@Override
	CartesianOrientation getSecondaryOrientation() {
		return CartesianOrientation.VERTICAL;
	}

	@Override
	SeriesRendererFactory createRendererFactory() {
		return new SeriesRendererFactory.BarRendererFactory();
	}

	@Override
	public SeriesStyleProvider<BarSeriesStyle> getSeriesStyleProvider() {
		return super.getSeriesStyleProvider();
	}

	@Override
	public void setSeriesStyleProvider(SeriesStyleProvider seriesStyleProvider) {
		super.setSeriesStyleProvider(seriesStyleProvider);
	}

	@Override
	public void setStackingToken(StackingToken stackingToken) {
		super.setStackingToken(stackingToken);
	}

}
