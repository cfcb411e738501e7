/*
 * Turns nutrition summaries into percentage chart points for one macronutrient. Each y is that
 * nutrient's share of carbs plus fat plus protein, times 100. Entries whose total is not positive
 * are skipped. Each point sits at the midpoint of its group bucket, measured from the summary's
 * date at midnight. Cross-hair lookups are passed to an optional provider.
 */
package com.valrevio.trainingpeaks.dashboard.data.adapters;

import com.valrevio.trainingpeaks.dashboard.data.DashboardCrossHairData;
import com.valrevio.trainingpeaks.dashboard.data.model.NutritionSummary;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class MacroNutrientDataAdapter extends DataAdapter<Date, Double> implements ICrossHairDataProvider {
    public enum AdapterMode {
        Carbohydrates,
        Fat,
        Protein
    }

    private static final LocalTime noonLocalTime = new LocalTime(12, 0);
    /**
     * Optional delegate; when it is null, cross-hair queries return an empty observable.
     */
    private final ICrossHairDataProvider crossHairDataProvider;

    public MacroNutrientDataAdapter(List<NutritionSummary> nutritionSummaries, SummaryGroupBy groupBy, AdapterMode adapterMode, ICrossHairDataProvider crossHairDataProvider) {
        super();

        this.crossHairDataProvider = crossHairDataProvider;

        for (NutritionSummary nutritionSummary : nutritionSummaries) {
            Double carbs = (double) nutritionSummary.getCarbohydrates();
            if (carbs == null) {
                carbs = 0d;
            }
            Double fat = (double) nutritionSummary.getFat();
            if (carbs == null) {
                fat = 0d;
            }
            Double protein = (double) nutritionSummary.getProtein();
            if (protein == null) {
                protein = 0d;
            }

            double totalNutrients = (carbs + fat + protein);
            // The negated test skips a zero total, and also NaN, so the divisions below never
            // divide by zero.
            if (!(totalNutrients > 0d)) {
                continue;
            }

            DateTime currentDate = nutritionSummary.getNutritionDate().toDateTime(LocalTime.MIDNIGHT);
            DateTime nextDate = null;
            switch (groupBy) {
                case Day:
                    nextDate = currentDate.plusDays(1);
                    break;
                case Week:
                    nextDate = currentDate.plusDays(7);
                    break;
                case Month:
                    // The month bucket ends on the first of the next month whatever the start day.
                    // From the 15th of a 30-day month the span is 16 days; from the 1st it is 30.
                    nextDate = currentDate.plusMonths(1).withDayOfMonth(1);
                    break;
            }

            // Halving this span gives the bucket midpoint. A day gives 12 hours, so the point
            // lands at noon. A week gives 3.5 days, so the point lands at noon on day d+3.
            long diffMilliseconds = nextDate.getMillis() - currentDate.getMillis();
            // Half of a 31-day span is 1,339,200,000 ms, which fits in an int.
            LocalDateTime localDateMiddle = nutritionSummary.getNutritionDate().toLocalDateTime(LocalTime.MIDNIGHT).plusMillis((int) (diffMilliseconds / 2));

            Double value = 0d;
            switch (adapterMode) {
                case Fat:
                    value = fat / totalNutrients;
                    break;
                case Carbohydrates:
                    value = carbs / totalNutrients;
                    break;
                case Protein:
                    value = protein / totalNutrients;
                    break;
            }
            Date dateToAdd = localDateMiddle.toDate();
            // The fraction is turned into a percent. With carbs 150, fat 50 and protein 100 the
            // total is 300, so the carbs point is 0.5 * 100 = 50.
            DataPoint<Date, Double> dataPoint = new DataPoint<>(dateToAdd, value * 100);
            add(dataPoint);
        }
    }

    @Override
    public Observable<DashboardCrossHairData> observeCrossHairPositionData(Date crossHairDateTime) {
        // Delegates to the provider, or completes with no items when none was given.
        return crossHairDataProvider == null ? Observable.empty() : crossHairDataProvider.observeCrossHairPositionData(crossHairDateTime);
    }
}
