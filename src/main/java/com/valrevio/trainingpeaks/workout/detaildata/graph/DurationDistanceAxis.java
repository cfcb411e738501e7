/*
 * Labels the x axis of a chart with either elapsed time or distance, chosen by a mode set from
 * outside. In time mode each tick value goes to the duration formatter; in any other mode,
 * including a null mode, the tick is snapped to an entry of the distance offset list and shown
 * with the distance formatter and its unit. The constructor fixes panning, zooming and styling
 * once. Callers supply the mode, the offsets and the distance formatter, and the last two must be
 * set before any distance label is drawn.
 */
package com.valrevio.trainingpeaks.workout.detaildata.graph;

import android.content.Context;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter;
import com.rentavan.charts.Axis;
import com.rentavan.charts.AxisStyle;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.TickStyle;

import java.util.Collections;
import java.util.List;

public class DurationDistanceAxis extends NumberAxis
{
    private final Context context;
    private final DurationMillisFormatter durationFormatter;

    private PropertyFormatter distanceFormatter;

    private List<Integer> distanceOffsets;

    private GraphOptions.TimeDistAxisMode mode;

    public DurationDistanceAxis(final Context context, final DurationMillisFormatter durationFormatter)
    {
        this.context = context;
        this.durationFormatter = durationFormatter;

        allowPanningOutOfMaxRange(false);
        allowPanningOutOfDefaultRange(false);
        enableBouncingAtLimits(true);
        enableAnimation(true);
        // Label space is sized from this sample string rather than from the actual labels.
        setExpectedLongestLabel("XX:XX:XX");

        enableGesturePanning(true);
        enableGestureZooming(true);
        enableMomentumPanning(true);
        enableMomentumZooming(true);
        setCurrentDisplayedRangePreservedOnUpdate(false);
        setDoubleTapBehavior(Axis.DoubleTapBehavior.RESET_TO_DEFAULT_RANGE);

        final int axisColor = context.getResources().getColor(R.color.axis_color);
        final AxisStyle style = getStyle();
        style.setLineWidth(1f);
        style.setLineColor(axisColor);

        final TickStyle tickStyle = style.getTickStyle();
        tickStyle.setLabelTextSize(11f);
        tickStyle.setMajorTicksShown(false);
        tickStyle.setMinorTicksShown(false);
    }

    /**
     * Formats a tick value as a duration, or as the nearest known distance offset in distance mode.
     *
     * @return A string version of the given double
     */
    @Override
    public String getFormattedString(Double newTickValue)
    {
        if (mode == GraphOptions.TimeDistAxisMode.Time)
        {
            return durationFormatter.format(newTickValue);
        }
        else
        {
            int value = (int) Math.round(newTickValue);
            // The binary search needs the offsets sorted ascending; a miss returns minus the
            // insertion point minus one, which the next line turns back into the insertion point,
            // so the tick snaps to the first larger offset.
            int index = Collections.binarySearch(distanceOffsets, value);
            index = (index < 0) ? Math.abs(index + 1) : index;
            // Ticks past the last offset clamp to it: for offsets 0, 500 and 1000, a tick of 730
            // searches to -3, index 2 and value 1000, and a tick of 1200 searches to -4, index 3,
            // clamped to 2.
            int findIndex = Math.min(index, distanceOffsets.size() - 1);
            value = distanceOffsets.get(findIndex);
            return distanceFormatter.format(value / 100.) + " " + context.getString(distanceFormatter.getShortUnits());
        }
    }

    public void setMode(GraphOptions.TimeDistAxisMode mode)
    {
        this.mode = mode;
    }

    public void setDistanceOffsets(List<Integer> offsets)
    {
        distanceOffsets = offsets;
    }

    public void setDistanceFormatter(PropertyFormatter distanceFormatter)
    {
        this.distanceFormatter = distanceFormatter;
    }
}
