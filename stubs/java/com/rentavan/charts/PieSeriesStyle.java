// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a pie series, keeping what is set.
package com.rentavan.charts;

public final class PieSeriesStyle extends SeriesStyle {
    int[] crustColors = new int[0];
    int[] flavorColors = new int[0];
    float crustThickness;
    boolean labelsShown = true;
    PieDonutSeries.RadialEffect radialEffect = PieDonutSeries.RadialEffect.FLAT;

    PieSeriesStyle() {
    }

    public void setCrustColors(int[] crustColors) {
        this.crustColors = crustColors;
        notifyChanged();
    }

    public void setFlavorColors(int[] flavorColors) {
        this.flavorColors = flavorColors;
        notifyChanged();
    }

    public void setCrustThickness(float crustThickness) {
        this.crustThickness = crustThickness;
        notifyChanged();
    }

    public void setLabelsShown(boolean labelsShown) {
        this.labelsShown = labelsShown;
        notifyChanged();
    }

    public void setRadialEffect(PieDonutSeries.RadialEffect radialEffect) {
        this.radialEffect = radialEffect;
        notifyChanged();
    }
}
