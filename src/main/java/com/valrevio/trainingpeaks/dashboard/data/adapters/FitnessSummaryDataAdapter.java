/*
 * Turns a fitness summary result into one labelled chart point per sport, ordered from the largest
 * value to the smallest for the chosen fitness type. An accessor picked from the fitness type
 * reads both the grand total and each item's value. Each point's x is a label made of the sport
 * name, the formatted value and, for non-time types, a unit. The bare sport name is kept on the
 * point as well.
 */
package com.valrevio.trainingpeaks.dashboard.data.adapters;

import android.content.Context;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.dashboard.data.FitnessSummaryResult;
import com.valrevio.trainingpeaks.dashboard.data.model.FitnessSummary;
import com.valrevio.trainingpeaks.dashboard.settings.model.FitnessType;
import com.valrevio.trainingpeaks.dashboard.util.FitnessSummaryAccessor;
import com.valrevio.trainingpeaks.dashboard.util.IFitnessSummaryAccessor;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.rentavan.charts.DataAdapter;

import java.util.Collections;

public class FitnessSummaryDataAdapter extends DataAdapter<String, Double> {

    /**
     * Read from the result's totals through the accessor, not summed from the items; callers get
     * it from getTotal.
     */
    private final double total;

    public FitnessSummaryDataAdapter(Context context, WorkoutFormatterFactory workoutFormatterFactory, FitnessSummaryResult fitnessSummaryResult, FitnessType fitnessType) {
        IFitnessSummaryAccessor fitnessSummaryAccessor = FitnessSummaryAccessor.get(fitnessType);
        total = fitnessSummaryAccessor.getValue(fitnessSummaryResult.getTotals());

        // sort the items from high to low based on the corresponding value
        Collections.sort(fitnessSummaryResult.getItems(),
                (leftSummary, rightSummary) -> {
                    Double leftValue = fitnessSummaryAccessor.getValue(leftSummary);
                    Double rightValue = fitnessSummaryAccessor.getValue(rightSummary);
                    // Comparing right to left reverses natural order, so item values 5, 12 and 8
                    // come out as 12, 8, 5.
                    return rightValue.compareTo(leftValue);
                });

        for (FitnessSummary fitnessSummary : fitnessSummaryResult.getItems()) {
            SportType sportType = fitnessSummary.getSportType();
            // The formatter depends on both the sport and the data type, so the same number can be
            // formatted differently from one sport to the next.
            PropertyFormatter formatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(sportType, fitnessType.getWorkoutDataType());
            Double value = fitnessSummaryAccessor.getValue(fitnessSummary);
            String sportTypeName = context.getString(sportType.getNameResourceId());
            StringBuilder builder = new StringBuilder(sportTypeName)
                    .append(' ')
                    .append(formatter.format(value));

            // Only the two total-time types skip the unit suffix. Every other type appends the
            // formatter's short-unit string resource after a space.
            if (fitnessType != FitnessType.TotalTimeActual && fitnessType != FitnessType.TotalTimePlanned) {
                builder.append(' ')
                        .append(context.getString(formatter.getShortUnits()));
            }
            // The plain sport name is stored apart from the full label, which becomes the x value.
            add(new FitnessSummaryDataPoint(sportTypeName, builder.toString(), value));
        }
    }

    public double getTotal() {
        return total;
    }

    @Override
    public FitnessSummaryDataPoint get(int i) {
        // The constructor adds only FitnessSummaryDataPoint instances, and this cast relies on
        // that.
        return (FitnessSummaryDataPoint) super.get(i);
    }

}
