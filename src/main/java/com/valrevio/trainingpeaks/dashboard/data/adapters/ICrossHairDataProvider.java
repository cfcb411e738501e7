package com.valrevio.trainingpeaks.dashboard.data.adapters;

import com.valrevio.trainingpeaks.dashboard.data.DashboardCrossHairData;

import java.util.Date;

import io.reactivex.Observable;

/** Gives what a chart's cross hair shows at a time. */
public interface ICrossHairDataProvider {
    Observable<DashboardCrossHairData> observeCrossHairPositionData(Date crossHairDateTime);
}
