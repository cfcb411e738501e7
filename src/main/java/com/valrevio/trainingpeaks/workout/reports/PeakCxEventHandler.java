/*
 * Callback that lets a caller attach chart events for a peak chart type.
 */
package com.valrevio.trainingpeaks.workout.reports;

import com.rentavan.charts.ShinobiChart;

public interface PeakCxEventHandler {
    void updateShinobiEvents(PeakZoneChartType chartType, ShinobiChart shinobiChart);
}
