/*
 * Holds the look of a bar or column series as a set of observable values: fill colors above and
 * below the baseline and their gradient variants, line color and width, whether the line is shown,
 * fill style, corner ratio, gradient stops and orientation. Every public setter takes the shared
 * ThreadLock, stores the new value and calls notifyChanged, so listeners hear about each change. A
 * style can be cloned through the source constructor or refreshed in place with copyFrom. Colors
 * default to black, line width to 1, the line is hidden, fill is GRADIENT and corner ratio is 0.
 */
package com.rentavan.charts;

import android.graphics.Color;

abstract class BarColumnSeriesStyle extends SeriesStyle implements StyleDefinition, StyleSettings {

	final ObservableValue<Integer> areaColor = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Integer> areaColorBelowBaseline = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Integer> areaColorGradientBelowBaseline = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Integer> areaColorGradient = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Integer> lineColor = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Integer> lineColorBelowBaseline = new ObservableValue<>(Color.BLACK);
	final ObservableValue<Float> lineWidth = new ObservableValue<>(1F);
	final ObservableValue<Boolean> lineShown = new ObservableValue<>(false);
	final ObservableValue<FillStyle> fillStyle = new ObservableValue<>(FillStyle.GRADIENT);
	GradientStopList gradientStops = new GradientStopList();

	/**
	 * Corner ratio, clamped to [0, 1] when set.
	 */
	final ObservableValue<Float> cornerRatio = new ObservableValue<>(0F);

	/**
	 * Holds the orientation as the int from toInt(). It has no default of its own and is always
	 * set in the constructor.
	 */
	final ObservableValue<Integer> orientationValue;

	BarColumnSeriesStyle(Series.Orientation orientation) {
		this(orientation, null);
	}

	BarColumnSeriesStyle(Series.Orientation orientation, BarColumnSeriesStyle source) {
		orientationValue = new ObservableValue<>(orientation.toInt());

		// With no source, every field keeps its default and only the orientation is set.
		if (source == null) {
			return;
		}

		// Each field gets both the source's current value and its storedValue, so the copy carries
		// both states over.
		areaColor.initialize(source.getAreaColor(), source.areaColor.storedValue);
		areaColorBelowBaseline.initialize(source.getAreaColorBelowBaseline(),
				source.areaColorBelowBaseline.storedValue);
		areaColorGradientBelowBaseline.initialize(source.getAreaColorGradientBelowBaseline(),
				source.areaColorGradientBelowBaseline.storedValue);
		areaColorGradient.initialize(source.getAreaColorGradient(),
				source.areaColorGradient.storedValue);
		lineColor.initialize(source.getLineColor(), source.lineColor.storedValue);
		lineColorBelowBaseline.initialize(source.getLineColorBelowBaseline(),
				source.lineColorBelowBaseline.storedValue);
		lineWidth.initialize(source.getLineWidth(), source.lineWidth.storedValue);
		lineShown.initialize(source.isLineShown(), source.lineShown.storedValue);
		fillStyle.initialize(source.getFillStyle(), source.fillStyle.storedValue);
		cornerRatio.initialize(source.getCornerRatio(), source.cornerRatio.storedValue);

		// A new GradientStopList is built from the source's list, so this style does not hold the
		// source's list object.
		gradientStops = new GradientStopList(source.gradientStops);

		// This overwrites the orientation passed as an argument. For example, a VERTICAL argument
		// with a HORIZONTAL source ends up HORIZONTAL.
		orientationValue.initialize(source.getOrientationValue(), source.orientationValue.storedValue);
	}

	@Override
	void copyFrom(SeriesStyle style) {
		// The cast throws ClassCastException if the style is not a BarColumnSeriesStyle. Holding
		// the lock makes the whole copy appear as one change to any other code that takes the same
		// lock.
		synchronized (ThreadLock.lock) {
			super.copyFrom(style);
			BarColumnSeriesStyle sourceStyle = (BarColumnSeriesStyle) style;

			// Values are written with updateValue, and unlike the setters this method itself never
			// calls notifyChanged.
			areaColor.updateValue(sourceStyle.getAreaColor());
			areaColorBelowBaseline.updateValue(sourceStyle.getAreaColorBelowBaseline());
			areaColorGradientBelowBaseline.updateValue(
					sourceStyle.getAreaColorGradientBelowBaseline());
			areaColorGradient.updateValue(sourceStyle.getAreaColorGradient());
			lineColor.updateValue(sourceStyle.getLineColor());
			lineColorBelowBaseline.updateValue(sourceStyle.getLineColorBelowBaseline());
			lineWidth.updateValue(sourceStyle.getLineWidth());
			lineShown.updateValue(sourceStyle.isLineShown());
			fillStyle.updateValue(sourceStyle.getFillStyle());
			cornerRatio.updateValue(sourceStyle.getCornerRatio());
			// The gradient offsets and colors are written into this style's existing list rather
			// than replacing it.
			gradientStops.offsets.updateValue(sourceStyle.getGradientOffsets());
			gradientStops.colors.updateValue(sourceStyle.getGradientColors());

			orientationValue.updateValue(sourceStyle.getOrientationValue());
		}
	}

	/**
	 * Both arrays are set before a single notifyChanged, so listeners never see offsets paired
	 * with stale colors.
	 */
	private void updateGradientStops(float[] offsets, int[] colors) {
		synchronized (ThreadLock.lock) {
			gradientStops.offsets.setValue(offsets);
			gradientStops.colors.setValue(colors);

			notifyChanged();
		}
	}

	private void updateOrientation(Series.Orientation orientation) {
		synchronized (ThreadLock.lock) {
			// The orientation is stored through toInt(), the same form getOrientationValue
			// returns.
			orientationValue.setValue(orientation.toInt());
			notifyChanged();
		}
	}

	@Override
	public int getAreaColor() {
		return areaColor.value;
	}

	/**
	 * Each setter follows the same pattern: hold the lock, call setValue, then notifyChanged. No
	 * range checks are done except in setCornerRatio.
	 */
	public void setAreaColor(int areaColor) {
		synchronized (ThreadLock.lock) {
			this.areaColor.setValue(areaColor);
			notifyChanged();
		}
	}

	@Override
	public int getAreaColorBelowBaseline() {
		return areaColorBelowBaseline.value;
	}

	public void setAreaColorBelowBaseline(int areaColorBelowBaseline) {
		synchronized (ThreadLock.lock) {
			this.areaColorBelowBaseline.setValue(areaColorBelowBaseline);
			notifyChanged();
		}
	}

	@Override
	public int getAreaColorGradient() {
		return areaColorGradient.value;
	}

	public void setAreaColorGradient(int areaColorGradient) {
		synchronized (ThreadLock.lock) {
			this.areaColorGradient.setValue(areaColorGradient);
			notifyChanged();
		}
	}

	@Override
	public int getAreaColorGradientBelowBaseline() {
		return areaColorGradientBelowBaseline.value;
	}

	public void setAreaColorGradientBelowBaseline(int areaColorGradientBelowBaseline) {
		synchronized (ThreadLock.lock) {
			this.areaColorGradientBelowBaseline.setValue(areaColorGradientBelowBaseline);
			notifyChanged();
		}
	}

	@Override
	public int getLineColor() {
		return lineColor.value;
	}

	public void setLineColor(int lineColor) {
		synchronized (ThreadLock.lock) {
			this.lineColor.setValue(lineColor);
			notifyChanged();
		}
	}

	@Override
	public int getLineColorBelowBaseline() {
		return lineColorBelowBaseline.value;
	}

	public void setLineColorBelowBaseline(int lineColorBelowBaseline) {
		synchronized (ThreadLock.lock) {
			this.lineColorBelowBaseline.setValue(lineColorBelowBaseline);
			notifyChanged();
		}
	}

	@Override
	public float getLineWidth() {
		return lineWidth.value;
	}

	public void setLineWidth(float lineWidth) {
		synchronized (ThreadLock.lock) {
			this.lineWidth.setValue(lineWidth);
			notifyChanged();
		}
	}

	/**
	 * While this is false, BarColumnSeries.createBarDrawable gives the legend a transparent line.
	 */
	public boolean isLineShown() {
		return lineShown.value;
	}

	public void setLineShown(boolean lineShown) {
		synchronized (ThreadLock.lock) {
			this.lineShown.setValue(lineShown);
			notifyChanged();
		}
	}

	/**
	 * FillStyle.NONE makes the bar legend drawable's area transparent.
	 */
	public FillStyle getFillStyle() {
		return fillStyle.value;
	}

	public void setFillStyle(FillStyle fillStyle) {
		synchronized (ThreadLock.lock) {
			this.fillStyle.setValue(fillStyle);
			notifyChanged();
		}
	}

	/**
	 * Gets the corner ratio of the bars/columns.
	 *
	 * <p>
	 * Corner ratio is a value in the range [0, 1].
	 * <br>
	 * Defaults to 0.
	 * </p>
	 *
	 * @return The ratio.
	 *
	 * @see BarColumnSeries#setNumberOfCornerEdges(int)
	 */
	public float getCornerRatio() {
		return cornerRatio.value;
	}

	/**
	 * Sets the corner ratio of the bars/columns.
	 *
	 * <p>
	 * The value is clamped to the range [0, 1].
	 * </p>
	 *
	 * @param cornerRatio
	 *            the ratio
	 *
	 * @see BarColumnSeries#setNumberOfCornerEdges(int)
	 */
	public void setCornerRatio(float cornerRatio) {
		// The value is clamped before the lock is taken. For example, 1.5 becomes 1.0 and -0.2
		// becomes 0.0.
		float newCornerRatio = NumberUtils.instance.clamp(cornerRatio, 0.0F, 1.0F);
		synchronized (ThreadLock.lock) {
			this.cornerRatio.setValue(newCornerRatio);
			notifyChanged();
		}
	}

	/**
	 * The gradient accessors return whatever the stop list returns, with no copying here.
	 */
	float[] getGradientOffsets() {
		return gradientStops.getOffsets();
	}

	int[] getGradientColors() {
		return gradientStops.getColors();
	}

	int getOrientationValue() {
		return orientationValue.value;
	}
}
