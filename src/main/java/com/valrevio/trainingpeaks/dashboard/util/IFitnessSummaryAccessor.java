package com.valrevio.trainingpeaks.dashboard.util;

import com.valrevio.trainingpeaks.dashboard.data.model.FitnessSummary;

/** Reads one value of a fitness summary record. */
public interface IFitnessSummaryAccessor {
    Double getValue(FitnessSummary fitnessSummary);
}
