package com.valrevio.trainingpeaks.dashboard.data;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.rest.TpApiService;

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

    public Single<FitnessSummaryResult> getFitnessSummaryResult(int athleteId, LocalDateInterval dateRange) {
        return tpApiService.getFitnessSummary(athleteId, dateRange).map(FitnessSummaryResult::new);
    }
}
