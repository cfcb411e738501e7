// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: base of the per-series data and touch handlers, which hold their series.
package com.rentavan.charts;

class SeriesHandler {
    final Series<?> series;

    SeriesHandler(Series<?> series) {
        this.series = series;
    }
}
