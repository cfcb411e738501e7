package com.valrevio.trainingpeaks.core.rxdatamodel;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.main.RefreshHelper;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Builds the goal lists model of a date range for the data model, a new one on every call.
 */
public class DefaultAthleteGoalListsRxDataModelFactory implements AthleteGoalListsRxDataModelFactory {
    private final Context context;
    private final Provider<RefreshHelper> refreshHelper;

    @Inject
    public DefaultAthleteGoalListsRxDataModelFactory(@ApplicationContext final Context context, final Provider<RefreshHelper> refreshHelper) {
        this.context = context;
        this.refreshHelper = refreshHelper;
    }

    @Override
    public AthleteGoalListsRxDataModel create(final LocalDateInterval range) {
        return new AthleteGoalListsRxDataModel(context, refreshHelper.get(), range);
    }
}
