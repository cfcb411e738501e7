// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: picks a series' renderer; this stand-in renders nothing.
package com.rentavan.charts;

abstract class SeriesRendererFactory {
    static final class DefaultRendererFactory extends SeriesRendererFactory {
    }

    static final class BarRendererFactory extends SeriesRendererFactory {
    }
}
