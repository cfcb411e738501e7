package com.valrevio.trainingpeaks.workout.laps;

import com.rentavan.charts.ShinobiChart;

/**
 * Receives the lap chart so that its crosshair events can be set up.
 */
public interface LapCrossHairEventHandler
{
    /**
     * Called on each bind, after the axes are rebuilt and before the series is added.
     */
    void updateShinobiEvents(ShinobiChart shinobiChart);
}
