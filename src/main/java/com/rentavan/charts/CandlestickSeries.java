/*
 * Defines a candlestick series that uses horizontal orientation and can never be stacked.
 * Construction wires the candlestick handler and touch handler and builds the normal and selected
 * styles from a candlestick style factory. It uses the grow-vertical animation for both showing
 * and hiding. Range calculation swaps the bar series rule: the X axis is widened by the zoom and
 * the Y axis is padded. That padding leaves out the stack manager's padding. The legend drawable
 * uses the rising color and the outline color.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * A series drawn as candlesticks, constructed with {@link Orientation#HORIZONTAL} orientation.
 * <p>
 * Setting a baseline is not applicable and only logs a warning.
 * </p>
 */
public class CandlestickSeries extends BarColumnSeries<CandlestickSeriesStyle> {

	@Override
	CandlestickSeriesStyle createSeriesStyle(SeriesStyleSelector selector, int index, boolean selected) {
		return selectCandlestickStyle(selector, index, selected);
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

	public CandlestickSeries() {
		this(new CandlestickStyleFactory());
	}

	CandlestickSeries(StyleFactory<CandlestickSeriesStyle> styleFactory) {
		// The orientation is fixed to HORIZONTAL here, and the public constructor offers no way to
		// choose another.
		super(Orientation.HORIZONTAL, styleFactory);

		handler = new CandlestickHandler(this);
		touchHandler = new CandlestickTouchHandler(this);

		setStyle(styleFactory.createStyle());
		setSelectedStyle(styleFactory.createStyle());

		showAnimation = SeriesAnimation.createGrowVerticalAnimation();
		hideAnimation = SeriesAnimation.createGrowVerticalAnimation();

		// No render state exists until rendering creates one.
		candlestickRenderState = null;
	}

	CandlestickSeriesStyle selectCandlestickStyle(SeriesStyleSelector selector, int index,
			boolean selected) {
		return selector.selectCandlestickStyle(index, selected);
	}

	@Override
	boolean isStackable() {
		return false;
	}

	@Override
	Drawable createDrawable(float scale) {
		// The selected style is used only when the series is selected and a selected style is set.
		// A hidden style yields an EmptyCandlestickDrawable rather than null.
		CandlestickSeriesStyle style = isSelected() && (selectedStyle != null) ?
				selectedStyle :
				normalStyle;
		if (style.isHidden()) {
			return new EmptyCandlestickDrawable();
		}
		// The legend uses the rising color as its fill and the outline color as its line.
		int risingColor = style.getRisingColor();
		int outlineColor = style.getOutlineColor();

		return new SeriesDrawable(risingColor, outlineColor, scale);
	}

	@SuppressWarnings("rawtypes")
	@Override
	NumberRange calculateRange(Axis axis) {
		// This is the reverse of BarSeries. The X axis grows by half the zoom on each side, so [1,
		// 5] with zoom 1 becomes [0.5, 5.5], while other axes are padded.
		return axis.isXAxis() ? expandRange(axis.getZoom(), getXRange()) :
				padRange(getYRange());
	}

	@Override
	NumberRange padRange(NumberRange range) {
		// An undefined range is returned as is, without copying.
		if (Range.isUndefined(range)) {
			return range;
		}
		NumberRange rangeCopy = new NumberRange(range.minimum, range.maximum);
		final double eps = 0.01;
		// The range is widened by a factor of 1.01. Unlike the base padRange, no stack manager
		// padding is added, which fits a series that is never stacked.
		rangeCopy.expandByFactor(1 + eps);
		return rangeCopy;
	}

	@Override
	CartesianOrientation getPrimaryOrientation() {
		// The primary and secondary orientations are both HORIZONTAL.
		return CartesianOrientation.HORIZONTAL;
	}

	@Override
	CartesianOrientation getSecondaryOrientation() {
		return CartesianOrientation.HORIZONTAL;
	}

	@Override
	public void setBaseline(Object baseline) {
		// The baseline argument is ignored. The warning text comes from the chart's string
		// resources when attached, and from fixed English text otherwise.
		String message;
		if (chart != null) {
			message = chart.getContext().getString(R.string.CandlestickSeriesBaselineNotApplicable);
		} else {
			message = "Baseline not applicable for CandlestickSeries.";
		}
		ChartLogger.logWarning(message);
	}

	@Override
	SeriesRendererFactory createRendererFactory() {
		// The default renderer factory is used rather than the bar one.
		return new SeriesRendererFactory.DefaultRendererFactory();
	}

	@Override
	public SeriesStyleProvider<CandlestickSeriesStyle> getSeriesStyleProvider() {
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
