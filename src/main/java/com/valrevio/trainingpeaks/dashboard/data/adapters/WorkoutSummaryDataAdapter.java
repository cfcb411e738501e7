/*
 * Builds one date point per workout summary. Its value comes from the planned figure, the actual
 * figure, or one of three sections that split planned against actual. Section0 is the part both
 * share, Section1 is the planned excess and Section2 is the actual excess, so the three always add
 * up to max(planned, actual). Points are stamped at noon and moved three days into the bucket for
 * non-day grouping. Cross-hair lookups are passed to an optional provider.
 */
package com.valrevio.trainingpeaks.dashboard.data.adapters;

import com.valrevio.trainingpeaks.dashboard.data.DashboardCrossHairData;
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummary;
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryDataType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.valrevio.trainingpeaks.dashboard.util.IWorkoutSummaryAccessor;
import com.valrevio.trainingpeaks.dashboard.util.WorkoutSummaryAccessor;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;

import io.reactivex.Observable;

import java.util.Date;

import org.joda.time.LocalTime;

public class WorkoutSummaryDataAdapter extends DataAdapter<Date, Double> implements ICrossHairDataProvider {

    public enum AdapterMode {
        PlannedOnly,
        ActualOnly,
        Section0,
        Section1,
        Section2

    }

    /**
     * Every point is stamped at this time of day.
     */
    private static final LocalTime noonLocalTime = new LocalTime(12, 0);
    /**
     * Optional delegate; when it is null, cross-hair queries return an empty observable.
     */
    private final ICrossHairDataProvider crossHairDataProvider;

    public WorkoutSummaryDataAdapter(WorkoutSummaryResult workoutSummaryResult, SummaryDataType summaryDataType, SummaryGroupBy groupBy, AdapterMode adapterMode, ICrossHairDataProvider crossHairDataProvider) {
        super();

        this.crossHairDataProvider = crossHairDataProvider;

        // Both accessors are picked once for the data type and reused for every summary.
        IWorkoutSummaryAccessor plannedValueAccessor = WorkoutSummaryAccessor.getPlannedValueAccessor(summaryDataType);
        IWorkoutSummaryAccessor actualValueAccessor = WorkoutSummaryAccessor.getActualValueAccessor(summaryDataType);
        for (WorkoutSummary summary : workoutSummaryResult.getWorkoutSummaries()) {
            Double plannedValue = plannedValueAccessor.getValue(summary);
            // A missing value counts as zero, so the min, max and subtraction below never see
            // null.
            if (plannedValue == null) {
                plannedValue = 0d;
            }
            Double actualValue = actualValueAccessor.getValue(summary);
            if (actualValue == null) {
                actualValue = 0d;
            }

            Double value = 0d;
            // With planned 60 and actual 45, Section0 gives 45, Section1 gives 15 and Section2
            // gives 0. That sums to 60, the larger of the two.
            switch (adapterMode) {
                case PlannedOnly:
                    value = plannedValue;
                    break;
                case ActualOnly:
                    value = actualValue;
                    break;
                case Section0:
                    value = Math.min(plannedValue, actualValue);
                    break;
                case Section1:
                    // if the actual is bigger, then planned value is 0
                    value = Math.max(plannedValue - actualValue, 0);
                    break;
                case Section2:
                    // if the planned value is bigger, then the actual is 0
                    value = Math.max(actualValue - plannedValue, 0);
                    break;
            }
            // for non-day grouping, center the date marker in the bucket
            int plusDays = (groupBy == SummaryGroupBy.Day) ? 0 : 3;
            // getDay(groupBy) supplies the bucket's date. Adding three days and noon places a
            // weekly bucket that starts on day d at noon on d+3.
            Date dateToAdd = summary.getDay(groupBy).plusDays(plusDays).toDateTime(noonLocalTime).toDate();
            DataPoint<Date, Double> dataPoint = new DataPoint<>(dateToAdd, value);
            add(dataPoint);
        }
    }

    @Override
    public Observable<DashboardCrossHairData> observeCrossHairPositionData(Date crossHairDateTime) {
        // Delegates to the provider, or completes with no items when none was given.
        return crossHairDataProvider == null ? Observable.empty() : crossHairDataProvider.observeCrossHairPositionData(crossHairDateTime);
    }
}
