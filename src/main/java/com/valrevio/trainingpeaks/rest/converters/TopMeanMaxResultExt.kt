/*
 * Converts a reporting top-mean-max result DTO into the dashboard model, working down three
 * levels. The result keeps the DTO's athlete and date range and adds the peaksType supplied by the
 * caller. Each entry converts its interval and its list of items. Each item copies the workout id,
 * start time and value.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.reporting.TopMeanMaxDto
import com.valrevio.tpapi.rest.reporting.TopMeanMaxEntryDto
import com.valrevio.tpapi.rest.reporting.TopMeanMaxResultDto
import com.valrevio.trainingpeaks.dashboard.data.model.TopMeanMax
import com.valrevio.trainingpeaks.dashboard.data.model.TopMeanMaxEntry
import com.valrevio.trainingpeaks.dashboard.data.model.TopMeanMaxResult
import com.valrevio.trainingpeaks.dashboard.settings.model.PeaksType

internal fun TopMeanMaxResultDto.toModelTopMeanMaxResult(peaksType: PeaksType): TopMeanMaxResult {
    return TopMeanMaxResult(
        athleteId,
        startDate,
        endDate,
        peaksType,
        this.items.map { it.toModelTopMeanMaxEntry() }
    )
}

private fun TopMeanMaxEntryDto.toModelTopMeanMaxEntry(): TopMeanMaxEntry {
    return TopMeanMaxEntry(
        this.meanMaxInterval.toModelMeanMaxInterval(),
        this.items.map { it.toModelTopMeanMax() }
    )
}

private fun TopMeanMaxDto.toModelTopMeanMax(): TopMeanMax {
    return TopMeanMax(
        workoutId,
        workoutStartTime,
        value
    )
}
