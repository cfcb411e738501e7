/*
 * Holds everything one dashboard view needs as a single Serializable value; Java serialization of
 * it succeeds only if every field's runtime value, including the sport-type list, is serializable
 * too.
 */
package com.valrevio.trainingpeaks.core.arguments

import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.dashboard.fragments.PeriodicChartType
import com.valrevio.trainingpeaks.dashboard.settings.model.ChartSettings
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType
import com.valrevio.trainingpeaks.dashboard.settings.model.DateRange
import java.io.Serializable

data class DashboardFragmentArguments(
    val athleteId: Int,
    val dashboardDateRange: DateRange,
    val dashboardSportTypes: List<DashboardSportType>,
    val chartSettings: ChartSettings,
    val mode: Mode,
    val showTitle: Boolean,
    val periodicChartType: PeriodicChartType
) : Serializable
