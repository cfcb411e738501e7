/*
 * Base type for chart gesture events; it holds the chart that raised the gesture so subscribers
 * can act on that chart.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import com.rentavan.charts.ShinobiChart;

public class ShinobiGesture {
    public ShinobiGesture(ShinobiChart shinobiChart) {
        this.shinobiChart = shinobiChart;
    }

    private final ShinobiChart shinobiChart;

    public ShinobiChart getShinobiChart() {
        return shinobiChart;
    }
}
