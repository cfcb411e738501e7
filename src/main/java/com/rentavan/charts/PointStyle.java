package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * A {@code PointStyle} is used to control the appearance of the points that represent data in
 * a series.
 */
public final class PointStyle {

    /**
     * The color of the point.
     */
    final ObservableValue<Integer> color;

    /**
     * The color of the point below the baseline.
     */
    final ObservableValue<Integer> colorBelowBaseline;

    /**
     * A baseline dividing the styling.
     */
    final ObservableValue<Float> baseline;

    /**
     * The inner color of the point.
     */
    final ObservableValue<Integer> innerColor;

    /**
     * The inner color of the point below the baseline.
     */
    final ObservableValue<Integer> innerColorBelowBaseline;

    /**
     * The radius of the inner part of the point.
     */
    final ObservableValue<Float> innerRadius;

    /**
     * The radius of the the point.
     */
    final ObservableValue<Float> radius;

    /**
     * Whether the series should show points.
     */
    final ObservableValue<Boolean> pointsShown;

    /**
     * An image to be used instead of points.
     */
    final ObservableValue<Drawable> image;

    SeriesStyle seriesStyle = null;

    /**
     * A null source leaves every property at its default: black colors, baseline 0, inner radius
     * 3, radius 5, points hidden, no image. The copy keeps no series link, so its setters notify
     * nobody.
     */
    public PointStyle(final PointStyle actions) {
        color = new ObservableValue<Integer>(Color.BLACK);
        colorBelowBaseline = new ObservableValue<Integer>(Color.BLACK);
        baseline = new ObservableValue<Float>(0f);
        innerColor = new ObservableValue<Integer>(Color.BLACK);
        innerColorBelowBaseline = new ObservableValue<Integer>(Color.BLACK);
        innerRadius = new ObservableValue<Float>(3f);
        radius = new ObservableValue<Float>(5f);
        pointsShown = new ObservableValue<Boolean>(Boolean.FALSE);
        image = new ObservableValue<Drawable>(null);
        if (actions == null) {
            return;
        }

        // Each property takes both the source's current value and the source's default value, not
        // this style's own defaults.
        color.initialize(actions.getColor(), actions.color.defaultValue);
        colorBelowBaseline.initialize(actions.getColorBelowBaseline(), actions.colorBelowBaseline.defaultValue);
        baseline.initialize(actions.getBaseline(), actions.baseline.defaultValue);
        innerColor.initialize(actions.getInnerColor(), actions.innerColor.defaultValue);
        innerColorBelowBaseline.initialize(actions.getInnerColorBelowBaseline(), actions.innerColorBelowBaseline.defaultValue);
        innerRadius.initialize(actions.getInnerRadius(), actions.innerRadius.defaultValue);
        radius.initialize(actions.getRadius(), actions.radius.defaultValue);
        pointsShown.initialize(actions.arePointsShown(), actions.pointsShown.defaultValue);
        image.initialize(actions.getImage(), actions.image.defaultValue);
    }

    /**
     * This is the only constructor that sets a series link. With the link, every setter also
     * notifies that SeriesStyle.
     */
    PointStyle(final SeriesStyle actions) {
        this();
        seriesStyle = actions;
    }

    public PointStyle() {
        this((PointStyle) null);
    }

    /**
     * A null source is ignored. The series link is left untouched and nothing is notified here.
     * The caller decides whether to call notifyChanged. The lock keeps the nine copies from
     * interleaving with setters on this style.
     */
    void copyFrom(final PointStyle other) {
        synchronized (ChartLock.lock) {
            if (other != null) {
                this.color.setValueFrom(other.getColor());
                this.colorBelowBaseline.setValueFrom(other.getColorBelowBaseline());
                this.baseline.setValueFrom(other.getBaseline());
                this.innerColor.setValueFrom(other.getInnerColor());
                this.innerColorBelowBaseline.setValueFrom(other.getInnerColorBelowBaseline());
                this.innerRadius.setValueFrom(other.getInnerRadius());
                this.radius.setValueFrom(other.getRadius());
                this.pointsShown.setValueFrom(other.arePointsShown());
                this.image.setValueFrom(other.getImage());
            }

        }
    }

    /**
     * The color of the point.
     *
     * @return the color
     */
    public int getColor() {
        return color.value;
    }

    /**
     * Sets the color.
     *
     * @param color the new color
     */
    public void setColor(final int color) {
        // The value change and the notification happen under the same lock, so the series never
        // sees a half-applied update.
        synchronized (ChartLock.lock) {
            this.color.setValue(color);
            notifyChanged();
        }
    }

    /**
     * The color of the point below the baseline.
     *
     * @return the color below the baseline
     */
    public int getColorBelowBaseline() {
        return colorBelowBaseline.value;
    }

    /**
     * Sets the color below the baseline.
     *
     * @param colorBelowBaseline the new color below the baseline
     */
    public void setColorBelowBaseline(final int colorBelowBaseline) {
        synchronized (ChartLock.lock) {
            this.colorBelowBaseline.setValue(colorBelowBaseline);
            notifyChanged();
        }
    }

    /**
     * Gets the baseline.
     *
     * @return A baseline dividing the styling.
     */
    float getBaseline() {
        return baseline.value;
    }

    /**
     * Sets the baseline.
     *
     * @param baseline the new baseline
     */
    void setBaseline(final float baseline) {
        synchronized (ChartLock.lock) {
            this.baseline.setValue(baseline);
            notifyChanged();
        }
    }

    /**
     * Gets the inner color.
     *
     * @return the inner color
     */
    public int getInnerColor() {
        return innerColor.value;
    }

    /**
     * Sets the inner color.
     *
     * @param innerColor the new inner color
     */
    public void setInnerColor(final int innerColor) {
        synchronized (ChartLock.lock) {
            this.innerColor.setValue(innerColor);
            notifyChanged();
        }
    }

    /**
     * Gets the inner color below the baseline.
     *
     * @return the inner color below baseline
     */
    public int getInnerColorBelowBaseline() {
        return innerColorBelowBaseline.value;
    }

    /**
     * Sets inner color below baseline.
     *
     * @param innerColorBelowBaseline the new inner color below baseline
     */
    public void setInnerColorBelowBaseline(final int innerColorBelowBaseline) {
        synchronized (ChartLock.lock) {
            this.innerColorBelowBaseline.setValue(innerColorBelowBaseline);
            notifyChanged();
        }
    }

    /**
     * Gets the radius of the inner part of the point.
     *
     * @return the inner radius
     */
    public float getInnerRadius() {
        return innerRadius.value;
    }

    /**
     * Sets the radius of the inner part of the point.
     *
     * @param innerRadius the new inner radius
     */
    public void setInnerRadius(final float innerRadius) {
        synchronized (ChartLock.lock) {
            this.innerRadius.setValue(innerRadius);
            notifyChanged();
        }
    }

    /**
     * Gets the radius of the point.
     *
     * @return the radius
     */
    public float getRadius() {
        return radius.value;
    }

    /**
     * Sets the radius of the point.
     *
     * @param radius the new radius
     */
    public void setRadius(final float radius) {
        synchronized (ChartLock.lock) {
            this.radius.setValue(radius);
            notifyChanged();
        }
    }

    /**
     * Whether the series should show individual points.
     *
     * @return true if series should show individual points
     */
    public boolean arePointsShown() {
        return pointsShown.value;
    }

    /**
     * Sets if the series should show points.
     *
     * @param pointsShown whether the series should show points
     */
    public void setPointsShown(final boolean pointsShown) {
        synchronized (ChartLock.lock) {
            this.pointsShown.setValue(pointsShown);
            notifyChanged();
        }
    }

    /**
     * Gets an image to be used instead of points.
     *
     * @return An image to be used instead of points.
     */
    Drawable getImage() {
        return image.value;
    }

    /**
     * This is a no-op for styles with no series link, such as copies and default-constructed
     * styles.
     */
    final void notifyChanged() {
        if (seriesStyle != null) {
            seriesStyle.notifyChanged();
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointStyle)) {
            return false;
        }
        PointStyle other = (PointStyle) obj;

        // Only the nine style properties are compared; the series link is not part of equality.
        // Comparison goes through each ObservableValue's own equals.
        final boolean ret = color.equals(other.color) &&
                colorBelowBaseline.equals(other.colorBelowBaseline) &&
                baseline.equals(other.baseline) &&
                innerColor.equals(other.innerColor) &&
                innerColorBelowBaseline.equals(other.innerColorBelowBaseline) &&
                innerRadius.equals(other.innerRadius) &&
                radius.equals(other.radius) &&
                pointsShown.equals(other.pointsShown) &&
                image.equals(other.image);
        return ret;
    }

    @Override
    public int hashCode() {
        // This hashes the same nine properties that equals compares, so equal styles hash alike. A
        // new property must be added to both methods.
        int result = 17;
        result = 31 * result + color.hashCode();
        result = 31 * result + colorBelowBaseline.hashCode();
        result = 31 * result + baseline.hashCode();
        result = 31 * result + innerColor.hashCode();
        result = 31 * result + innerColorBelowBaseline.hashCode();
        result = 31 * result + innerRadius.hashCode();
        result = 31 * result + radius.hashCode();
        result = 31 * result + pointsShown.hashCode();
        result = 31 * result + image.hashCode();
        return result;
    }
}
