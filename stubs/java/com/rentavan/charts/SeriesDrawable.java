// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a series' legend symbol: a filled box with an outline.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

final class SeriesDrawable extends Drawable {
    private final Paint areaPaint = new Paint();
    private final Paint linePaint = new Paint();

    SeriesDrawable(int areaColor, int lineColor, float scale) {
        areaPaint.setColor(areaColor);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(scale);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), areaPaint);
        canvas.drawRect(getBounds(), linePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        areaPaint.setAlpha(alpha);
        linePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        areaPaint.setColorFilter(colorFilter);
        linePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
