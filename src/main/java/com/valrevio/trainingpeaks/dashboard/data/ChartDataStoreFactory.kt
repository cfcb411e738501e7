package com.valrevio.trainingpeaks.dashboard.data

import android.content.Context
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.util.JsonUtils
import com.valrevio.trainingpeaks.dashboard.formatters.DashboardFormatterFactory
import com.valrevio.trainingpeaks.settings.AppSettings

/** Holds what the dashboard's chart data stores are made from: the reports' store, settings and formatters. */
class ChartDataStoreFactory(
    val context: Context,
    val jsonUtils: JsonUtils,
    val appSettings: AppSettings,
    val dashboardDataStore: DashboardDataStore,
    val dashboardFormatterFactory: DashboardFormatterFactory,
    val workoutFormatterFactory: WorkoutFormatterFactory,
)
