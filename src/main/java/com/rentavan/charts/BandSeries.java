/*
 * Defines a chart series that draws its data as a band and defaults to horizontal orientation.
 * Construction picks a style factory from the orientation and builds both the normal and the
 * selected style from it. It also attaches the band handler and touch handler and uses the
 * television animation for both showing and hiding. The series is never stackable. Its legend
 * drawable comes from the selected style while the series is selected, and otherwise from the
 * normal style. Setting a baseline stores nothing and only logs a warning.
 */
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

/**
 * A Cartesian series drawn as a band.
 */
public class BandSeries extends CartesianSeries<BandSeriesStyle> {

	@Override
	BandSeriesStyle createSeriesStyle(SeriesStyleSelector selector, int index, boolean selected) {
		return selectStyle(selector, index, selected);
	}

	public BandSeries() {
		this(Orientation.HORIZONTAL);
	}

	public BandSeries(Orientation orientation) {
		this(orientation, createStyleFactory(orientation));
	}

	BandSeries(Orientation orientation, StyleFactory<BandSeriesStyle> styleFactory) {
		super(orientation, styleFactory);

		handler = new BandSeriesHandler(this);
		touchHandler = new BandSeriesTouchHandler(this);

		// The normal style drives drawing by default, and createDrawable switches to the selected
		// style only while the series is selected.
		setStyle(styleFactory.createStyle());
		setSelectedStyle(styleFactory.createStyle());

		showAnimation = SeriesAnimation.createTelevisionAnimation();
		hideAnimation = SeriesAnimation.createTelevisionAnimation();
	}

	private static StyleFactory<BandSeriesStyle> createStyleFactory(Orientation orientation) {
		// Any orientation other than HORIZONTAL, including VERTICAL, gets the vertical factory.
		return orientation == Orientation.HORIZONTAL ?
				new HorizontalBandStyleFactory() :
				new VerticalBandStyleFactory();
	}

	BandSeriesStyle selectStyle(SeriesStyleSelector selector, int index, boolean selected) {
		return selector.selectBandStyle(index, selected);
	}

	@Override
	boolean isStackable() {
		return false;
	}

	@Override
	Drawable createDrawable(float scale) {
		// The selected style is used only when the series is selected and a selected style is set.
		// A hidden style yields an EmptyDrawable rather than null.
		BandSeriesStyle style = isSelected() && (selectedStyle != null) ? selectedStyle : normalStyle;
		if (style.isHidden()) {
			return new EmptyDrawable();
		}
		int areaColor = style.getAreaColorNormal();
		// The legend pairs the normal area color with the high line color.
		int lineColor = style.getLineColorHigh();
		return new SeriesDrawable(areaColor, lineColor, scale);
	}

	@Override
	public void setBaseline(Object baseline) {
		// The baseline argument is ignored. The warning text comes from the chart's string
		// resources when the series is attached to a chart, and from a fixed English string when
		// it is not.
		String message;
		if (chart != null) {
			message = chart.getContext().getString(R.string.BandSeriesBaselineNotApplicable);
		} else {
			message = "Baseline not applicable for BandSeries.";
		}
		ChartLogger.logWarning(message);
	}

	@Override
	SeriesRendererFactory createRendererFactory() {
		return new SeriesRendererFactory.DefaultRendererFactory();
	}

	@Override
	public SeriesStyleProvider<BandSeriesStyle> createDefaultSeriesStyleProvider() {
		return super.createDefaultSeriesStyleProvider();
	}

	@Override
	public void setStackingToken(StackingToken stackingToken) {
		super.setStackingToken(stackingToken);
	}
}
