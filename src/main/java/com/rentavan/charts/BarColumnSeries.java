package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Common base of {@link BarSeries} and {@link CandlestickSeries}.
 */
abstract class BarColumnSeries<T extends SeriesStyle> extends CartesianSeries<T> {
	float barWidthRatio = 0.8f;
	private int cornerEdgeCount = 15;

	BarColumnSeries(Orientation orientation, StyleFactory<T> styleFactory) {
		super(orientation, styleFactory);
	}

	/**
	 * Returns the bar/column width, as last computed when positioning the data points.
	 */
	float getBarWidthRatio() {
		return barWidthRatio;
	}

	/**
	 * Updates the bar/column width. Only used for internal calculations.
	 */
	private void setBarWidthRatio(float widthRatio) {
		synchronized (ThreadLock.lock) {
			barWidthRatio = widthRatio;
		}
	}

	@Override
	void updateDataPoints(Axis<?, ?> axis) {
		if (getVisibility() == 2) {
			return;
		}
		if (!(axis.isBoundTo(boundAxis))) {
			return;
		}
		for (int i = 0, l = dataSet.points.length; i < l; ++i) {
			positionPoint(dataSet.points[i], axis);
		}
	}

	private void positionPoint(InternalDataPoint point, Axis<?, ?> axis) {
		if (axis.orientation == Axis.Orientation.HORIZONTAL) {
			point.plotX = computeBarOffset(point.x, axis);
			point.plotY = point.y;
		} else {
			point.plotY = computeBarOffset(point.y, axis);
			point.plotX = point.x;
		}
	}

	private double computeBarOffset(double offset, Axis<?, ?> axis) {
		int size = stackManager.getStackSize();

		StackManager.StackEntry stackEntry = stackManager.getStackEntry(this);
		int index = stackEntry.getIndex();
		double totalSpacingUnoccupied = (1.0F - axis.layout.groupSpacing.value) * axis.length;
		double singleStackSpace = totalSpacingUnoccupied / size;
		double barSpace = singleStackSpace * (1.0F - axis.layout.barSpacing.value);
		setBarWidthRatio((float) barSpace);
		return offset + barSpace / 2 // center the bar
				- totalSpacingUnoccupied / 2 // center the group
				+ axis.layout.barSpacing.value * totalSpacingUnoccupied / (size * 2) // center the gap or the bar
				+ index * totalSpacingUnoccupied / size; // steer to the proper location in stack
	}

	NumberRange expandRange(double zoom, NumberRange initialRange) {
		if (Range.isUndefined(initialRange)) {
			return initialRange;
		}
		double expand = 0.5 * zoom;
		return new NumberRange(initialRange.minimum - expand, initialRange.maximum + expand);
	}

	NumberRange padRange(NumberRange range) {
		if (Range.isUndefined(range)) {
			return range;
		}
		NumberRange rangeCopy = new NumberRange(range.minimum, range.maximum);
		final double eps = 0.01;
		rangeCopy.expandByFactor(1 + eps);
		rangeCopy.addPadding(stackManager.getPadding(this));
		return rangeCopy;
	}

	Drawable createBarDrawable(float scale) {
		BarColumnSeriesStyle style = (BarColumnSeriesStyle) (isSelected() && (selectedStyle != null) ? selectedStyle : normalStyle);
		int areaColor = (style.getFillStyle() == SeriesStyle.FillStyle.NONE) ? Color.TRANSPARENT : style.getAreaColor();
		int lineColor = (style.isLineShown()) ? style.getLineColor() : Color.TRANSPARENT;
		return new SeriesDrawable(areaColor, lineColor, scale);
	}

	@Override
	public SeriesStyleProvider<T> createDefaultSeriesStyleProvider() {
		return super.createDefaultSeriesStyleProvider();
	}

	/**
	 * Returns the number of edges on each rounded corner of the bars.
	 *
	 * <p>
	 * Defaults to 15.
	 * </p>
	 *
	 * @return The number of edges on a rounded corner
	 */
	public int getNumberOfCornerEdges() {
		return cornerEdgeCount;
	}

	/**
	 * Sets the number of edges on each rounded corner of the bars and redraws the chart.
	 *
	 * @param cornerEdgeCount
	 *            the number of edges on a rounded corner. This must be 1 or more.
	 */
	public void setNumberOfCornerEdges(int cornerEdgeCount) {
		if (cornerEdgeCount < 1) {
			throw new IllegalArgumentException(
					"Number of corner edges must be greater than or equal to one.");
		}
		synchronized (ThreadLock.lock) {
			this.cornerEdgeCount = cornerEdgeCount;
			invalidate();
			if (chart != null) {
				chart.redrawChart();
			}
		}
	}
}
