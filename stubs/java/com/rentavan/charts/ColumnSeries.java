// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a series drawn as columns.
package com.rentavan.charts;

import android.graphics.drawable.Drawable;

public final class ColumnSeries extends BarColumnSeries<ColumnSeriesStyle> {
    public ColumnSeries() {
        super(Orientation.HORIZONTAL, ColumnSeriesStyle::new);
        stackable = true;
        setStyle(styleFactory.createStyle());
        setSelectedStyle(styleFactory.createStyle());
    }

    @Override
    Drawable createDrawable(float scale) {
        return createBarDrawable(scale);
    }
}
