/*
 * Turns TpApiService report calls into the shapes the dashboard charts use. The fitness summary is
 * wrapped in FitnessSummaryResult, which adds its totals. Workout summary and performance requests
 * always ask for the single DashboardSportType.All, so they cover every sport. Each performance
 * record becomes a PMCTrio.
 */
package com.valrevio.trainingpeaks.dashboard.data;

import com.valrevio.trainingpeaks.athletehome.domain.PerformanceData;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.data.model.NutritionSummary;
import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummaryResult;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.valrevio.trainingpeaks.rest.TpApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The dashboard charts' reports from the API.
 */
public class DashboardDataStore {
    private final TpApiService tpApiService;

    @Inject
    public DashboardDataStore(TpApiService tpApiService) {
        this.tpApiService = tpApiService;
    }

    /**
     * The map builds FitnessSummaryResult from each response list, so its totals are summed once
     * per emission.
     */
    public Single<FitnessSummaryResult> getFitnessSummaryResult(int athleteId, LocalDateInterval dateRange) {
        return tpApiService.getFitnessSummary(athleteId, dateRange).map(FitnessSummaryResult::new);
    }

    public Single<List<NutritionSummary>> getNutritionSummary(int athleteId, LocalDateInterval dateRange, SummaryGroupBy groupBy) {
        return tpApiService.getNutritionSummary(athleteId, dateRange, groupBy);
    }

    public Single<WorkoutSummaryResult> getWorkoutSummary(int athleteId, LocalDateInterval dateRange, SummaryGroupBy groupBy) {
        // The sport list is fixed to All, so callers cannot narrow the summary to chosen sports
        // here.
        return tpApiService.getWorkoutSummary(athleteId, dateRange, Collections.singletonList(DashboardSportType.All), groupBy);
    }

    /** Each day's fitness, fatigue and form over all sports, with the chart's constants and start values. */
    public Single<List<PMCTrio>> getPmcTrios(int athleteId, LocalDateInterval dateRange, int ctlConstant, int ctlStart, int atlConstant, int atlStart) {
        // The chart constants and start values are passed straight to the API, which computes the
        // daily values.
        return tpApiService.getPerformanceData(athleteId, dateRange, Collections.singletonList(DashboardSportType.All), ctlConstant, ctlStart, atlConstant, atlStart)
                .map(performanceData -> {
                    // Builds one trio per record, in response order, and an empty response gives
                    // an empty list.
                    List<PMCTrio> trios = new ArrayList<>();
                    for (PerformanceData data : performanceData) {
                        // The getters are passed as atl, ctl and tsb in that order, which matches
                        // PMCTrio's parameters.
                        trios.add(new PMCTrio(data.getWorkoutDay(), data.getAtl(), data.getCtl(), data.getTsb()));
                    }
                    return trios;
                });
    }
}
