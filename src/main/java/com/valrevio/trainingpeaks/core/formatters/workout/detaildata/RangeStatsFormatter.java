package com.valrevio.trainingpeaks.core.formatters.workout.detaildata;

import android.content.Context;

import com.valrevio.trainingpeaks.R;
import com.valrevio.common.models.converters.DistanceConversion;
import com.valrevio.common.models.converters.ElevationConversion;
import com.valrevio.common.models.converters.PaceConversion;
import com.valrevio.common.models.converters.SpeedConversion;

import java.util.Locale;

/**
 * Formats the values of a workout's ranges and targets (power, heart rate, speed, pace) in the
 * units picked for one athlete and sport, and names those units. Speeds come in meters per second;
 * a missing value is shown as empty text.
 */
public class RangeStatsFormatter {
    private final Context context;
    private final String emptyValueText = "";
    private final String rangeFormatText;
    private final DistanceConversion distanceConversion;
    private final ElevationConversion elevationConversion;
    private final SpeedConversion speedConversion;
    private final PaceConversion paceConversion;

    public RangeStatsFormatter(final Context context,
                               final DistanceConversion distanceConversion,
                               final ElevationConversion elevationConversion,
                               final SpeedConversion speedConversion,
                               final PaceConversion paceConversion) {
        this.context = context;
        this.rangeFormatText = context.getString(R.string.full_range_format);
        this.distanceConversion = distanceConversion;
        this.elevationConversion = elevationConversion;
        this.speedConversion = speedConversion;
        this.paceConversion = paceConversion;
    }

    public Context getContext() {
        return context;
    }

    public String getEmptyValueText() {
        return emptyValueText;
    }

    /** Two arguments, the low end then the high end of a range. */
    public String getRangeFormatText() {
        return rangeFormatText;
    }

    public String formatPower(final int watts) {
        return String.valueOf(watts);
    }

    public String formatHeartRate(final int beatsPerMinute) {
        return String.valueOf(beatsPerMinute);
    }

    /** One decimal in the speed units: 10 m/s gives "36.0" in kilometers per hour. */
    public String formatSpeed(final Double metersPerSecond) {
        if (metersPerSecond == null) {
            return emptyValueText;
        }
        return String.format(Locale.getDefault(), "%.1f", speedConversion.getConversionFromBaseValue(metersPerSecond));
    }

    /**
     * Time per pace distance as m:ss, in whole seconds: 4 m/s gives "4:10" per kilometer. A speed of
     * zero has no pace and gives empty text.
     */
    public String formatPace(final Double metersPerSecond) {
        if (metersPerSecond == null || metersPerSecond <= 0) {
            return emptyValueText;
        }
        final long totalSeconds = Math.round(paceConversion.getConversionFromBaseValue(metersPerSecond) / 1000);
        return String.format(Locale.getDefault(), "%d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    public String getPowerUnitsString() {
        return context.getString(R.string.w);
    }

    public String getHeartRateUnitsString() {
        return context.getString(R.string.bpm);
    }

    public String getSpeedUnitsString() {
        return context.getString(speedConversion.getShortName());
    }

    public String getPaceUnitsString() {
        return context.getString(paceConversion.getShortName());
    }

    public String getDistanceUnitsString() {
        return context.getString(distanceConversion.getShortName());
    }

    public String getElevationUnitsString() {
        return context.getString(elevationConversion.getShortName());
    }
}
