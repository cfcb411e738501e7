/*
 * Holds one channel's chart points and turns them into display points. It tracks min/max bounds as
 * points are added and writes the crosshair readout for a given index. For display it does one of
 * three things, depending on the channel, the smoothing period and the time/distance axis mode. It
 * smooths the Y values with a forward-then-backward exponential moving average, returns the raw
 * points, or swaps X for distance offsets matched by index.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;
import com.valrevio.trainingpeaks.workout.detaildata.graph.MinMaxBounds;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;
import com.rentavan.charts.Data;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.SimpleDataAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@AutoFactory
public class WorkoutDataAdapter extends SimpleDataAdapter<Integer, Double> {

    /**
     * Window of 50 samples by default; a value of 0 turns smoothing off for every channel.
     */
    private int smoothingPeriod = 50;
    private final GraphOptions graphOptions;
    private final List<Integer> distanceOffsets;
    /**
     * Package-visible so subclasses in this package, such as the power-balance adapter, read them
     * directly.
     */
    final List<Double> channelData;
    final TextView crossHairValue;
    private final PropertyFormatter dataFormatter;
    private final DataConverter dataConverter;
    private final TextView crossHairUnits;
    private final Channel channel;
    /**
     * Receives Y values only through the add and addAll overrides below.
     */
    private final MinMaxBounds bounds;
    private final String unitsText;

    WorkoutDataAdapter(
            @Provided Context context,
            GraphOptions graphOptions,
            List<Integer> distanceOffsets,
            Channel channel,
            List<Double> channelData,
            TextView crossHairValue,
            TextView crossHairUnits,
            PropertyFormatter dataFormatter,
            DataConverter dataConverter) {

        this.graphOptions = graphOptions;
        this.distanceOffsets = distanceOffsets;
        this.channel = channel;
        this.channelData = channelData;
        this.crossHairValue = crossHairValue;
        this.crossHairUnits = crossHairUnits;
        this.dataFormatter = dataFormatter;
        this.dataConverter = dataConverter;
        // The units text is resolved once here. Without a formatter, the units view shows an empty
        // string.
        if(dataFormatter != null) {
            unitsText = context.getString(dataFormatter.getShortUnits());
        } else {
            unitsText = "";
        }
        this.bounds = new MinMaxBounds();
    }

    @Override
    public boolean add(Data<Integer, Double> data) {
        bounds.addValue(data.getY());
        return super.add(data);
    }

    @Override
    public boolean addAll(Collection<? extends Data<Integer, Double>> c) {
        bounds.addValues(c);
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Data<Integer, Double>> c) {
        bounds.addValues(c);
        return super.addAll(index, c);
    }

    /**
     * Package-level entry point to the inherited data-changed notification.
     */
    void fireUpdate() {
        this.notifyDataChanged();
    }

    /**
     * Requires a non-null crossHairUnits view and an index that is valid for channelData. The
     * converter, if present, runs before the formatter. Without a formatter, the value is shown
     * with String.valueOf.
     */
    protected void updateCrossHairValue(int index) {
        crossHairUnits.setText(unitsText);
        Double value = channelData.get(index);
        String crossHairDisplayString;
        if(value != null) {
            Object displayValue = value;
            if(dataConverter != null) {
                displayValue = dataConverter.convert(value);
            }
            crossHairDisplayString = dataFormatter != null
                    ? dataFormatter.format(displayValue)
                    : String.valueOf(displayValue);
            crossHairValue.setText(crossHairDisplayString);
        }
        else {
            crossHairValue.setText("--");
        }
    }

    @Override
    public List<Data<Integer, Double>> getDataPointsForDisplay() {
        // Elevation and temperature are never smoothed. With smoothing off or for those channels,
        // the axis mode picks the raw time points or points with distance X values.
        if(smoothingPeriod != 0 &&
                channel != Channel.Elevation &&
                channel != Channel.Temperature) {
            return getSmoothedDataPoints();
        }
        else if(graphOptions.getTimeDistAxisMode() == GraphOptions.TimeDistAxisMode.Time) {
            return super.getDataPointsForDisplay();
        }
        else {
            return getDistanceAdjustedDataPoints();
        }
    }

    /**
     * Sums the forward window of movingAveragePeriod values starting at each i, counting nulls as
     * zero. A window that would run past the end gives null. Example: 5 values with period 3 give
     * sums at 0, 1 and 2, and null at 3 and 4.
     */
    private List<Double> computeSumsOverPeriod(List<Double> data, int movingAveragePeriod) {
        List<Double> smoothedData = new ArrayList<>(data.size());

        int size = data.size();
        for(int i = 0; i < size; ++i) {
            int limit = i + movingAveragePeriod;

            if(limit <= size) {
                Double sum = 0d;

                for(int k = i; k < limit; ++k) {
                    if(data.get(k) != null) {
                        sum += data.get(k);
                    }
                }

                smoothedData.add(sum);
            }
            else {
                smoothedData.add(null);
            }
        }

        return smoothedData;
    }

    /**
     * Divides each window sum by the full period, so nulls lower the average rather than being
     * skipped.
     */
    private List<Double> computeSimpleMovingAverages(List<Double> data, int movingAveragePeriod) {
        List<Double> sums = computeSumsOverPeriod(data, movingAveragePeriod);

        List<Double> smoothedData = new ArrayList<>(data.size());

        int size = data.size();
        for(int i = 0; i < size; ++i) {
            int limit = i + movingAveragePeriod;

            if(limit <= size) {
                smoothedData.add(sums.get(i) / movingAveragePeriod);
            }
            else {
                smoothedData.add(null);
            }
        }

        return smoothedData;
    }

    void setSmoothingPeriod(int smoothingPeriod) {
        this.smoothingPeriod = smoothingPeriod;
    }

    MinMaxBounds getBounds() {
        return bounds;
    }

    /**
     * The period is capped at the list size, and the multiplier is 2/(n+1), so n = 9 gives 0.2.
     * The seed is the simple average of the first n values, or of the last n when reverse is true.
     * A list of exactly n values has its single full window at index 0. Data must not contain
     * nulls, since each value is unboxed in the loop.
     */
    private List<Double> computeExponentialMovingAverages(List<Double> data, int movingAveragePeriod, boolean reverse) {
        int size = data.size();
        if(movingAveragePeriod > size) {
            movingAveragePeriod = size;
        }
        Double multiplier = 2.0 / (movingAveragePeriod + 1);
        Iterator<Double> dataIterator;
        List<Double> smoothedData = new ArrayList<>(data.size());

        if(reverse) {
            dataIterator = new ReverseListIterator(data);
        }
        else {
            dataIterator = data.listIterator();
        }

        List<Double> subList;
        if(!reverse) {
            // The forward pass is seeded from the first n values and the reverse pass from the
            // last n values.
            subList = data.subList(0, Math.min(movingAveragePeriod, data.size()));
        }
        else {
            subList = data.subList(size - Math.min(movingAveragePeriod, data.size()), size);
        }

        Double previousEma;
        if(subList.size() > 0) {
            previousEma = computeSimpleMovingAverages(subList, movingAveragePeriod).get(0);
        }
        else {
            // Reached only when the capped period is 0 or the list is empty. The seed is then the
            // first value, or null for an empty list.
            previousEma = size > 0 ? data.get(0) : null;
        }

        for(int i = 0; i < size; ++i) {
            Double currentData = dataIterator.next();
            // Each step moves the average by a fraction multiplier toward the current value.
            // Example: previous 100, current 110 and multiplier 0.2 give 102.
            previousEma = ((currentData - previousEma) * multiplier + previousEma);
            smoothedData.add(previousEma);
        }

        // The reverse pass produced values from last to first, so reversing restores input order
        // and index alignment.
        if(reverse) {
            Collections.reverse(smoothedData);
        }

        return smoothedData;
    }

    private List<Data<Integer, Double>> getSmoothedDataPoints() {
        List<Data<Integer,Double>> dataPoints = super.getDataPointsForDisplay();

        List<Double> sourceYData = new ArrayList<>(dataPoints.size());
        for(Data<Integer,Double> data : dataPoints) {
            sourceYData.add(data.getY());
        }

        //With fewer than 100 points, scale the period down in proportion to the number of points
        int denominator = 100;

        int movingAveragePeriod = smoothingPeriod;
        // Short series scale the period down: period 50 with 40 points gives 0.5 × 40 = 20, and a
        // single point gives 0.
        if(sourceYData.size() < denominator) {
            float scale = smoothingPeriod / (float)denominator;
            movingAveragePeriod = (int)(scale * sourceYData.size());
        }

        // The backward pass over the forward result offsets the lag that one forward pass
        // introduces, so peaks stay near their original X positions.
        List<Double> seedEmaData =  computeExponentialMovingAverages(sourceYData, movingAveragePeriod, false);
        List<Double> smoothedData = computeExponentialMovingAverages(seedEmaData, movingAveragePeriod, true);

        List<Data<Integer,Double>> smoothedDataPoints = new ArrayList<>(dataPoints.size());

        // In time mode the original X values are kept. In distance mode X comes from
        // distanceOffsets by index, and with no offsets the result is empty.
        if(graphOptions.getTimeDistAxisMode() == GraphOptions.TimeDistAxisMode.Time) {
            for(int i = 0; i < dataPoints.size(); ++i) {
                DataPoint dp = new DataPoint(dataPoints.get(i).getX(), smoothedData.get(i));
                smoothedDataPoints.add(dp);
            }
        }
        else if(distanceOffsets != null) {
            for(int i = 0; i < dataPoints.size(); ++i) {
                DataPoint dp = new DataPoint(distanceOffsets.get(i), smoothedData.get(i));
                smoothedDataPoints.add(dp);
            }
        }

        return smoothedDataPoints;
    }

    private List<Data<Integer, Double>> getDistanceAdjustedDataPoints() {
        List<Data<Integer,Double>> dataPoints = super.getDataPointsForDisplay();
        List<Data<Integer,Double>> distanceAdjustedDataPoints = new ArrayList<>(dataPoints.size());

        // distanceOffsets needs at least as many entries as there are points. With null offsets no
        // points are returned.
        if(distanceOffsets != null) {
            for(int i = 0; i < dataPoints.size(); ++i) {
                DataPoint dp = new DataPoint(distanceOffsets.get(i), dataPoints.get(i).getY());
                distanceAdjustedDataPoints.add(dp);
            }
        }

        return distanceAdjustedDataPoints;
    }
}
