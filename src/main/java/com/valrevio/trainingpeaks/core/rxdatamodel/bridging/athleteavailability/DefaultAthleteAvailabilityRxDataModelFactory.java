/*
 * Builds an AthleteAvailabilityRxDataModel for a given date range from the app context and a
 * RefreshHelper. When the model is observed, it reads the current athlete through that context.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.main.RefreshHelper;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Builds the availability model of a date range for the data model, a new one on every call.
 */
public class DefaultAthleteAvailabilityRxDataModelFactory implements AthleteAvailabilityRxDataModelFactory {
    private final Context context;
    /**
     * A Provider, so a RefreshHelper is obtained only when create runs, not when the factory is
     * built.
     */
    private final Provider<RefreshHelper> refreshHelper;

    @Inject
    public DefaultAthleteAvailabilityRxDataModelFactory(@ApplicationContext final Context context, final Provider<RefreshHelper> refreshHelper) {
        this.context = context;
        this.refreshHelper = refreshHelper;
    }

    @Override
    public AthleteAvailabilityRxDataModel create(final LocalDateInterval localDateInterval) {
        return new AthleteAvailabilityRxDataModel(context, refreshHelper.get(), localDateInterval);
    }
}
