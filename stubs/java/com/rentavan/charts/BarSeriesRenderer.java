// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: renders bar series; this stand-in draws nothing and reports the pass done.
package com.rentavan.charts;

final class BarSeriesRenderer {
    interface RenderCallback {
        void onRendered();
    }

    private BarSeriesRenderer() {
    }

    static void render(BarSeries series, RenderPhase renderPhase, RenderContext renderContext, boolean rerender,
                       RenderCallback renderCallback) {
        if (renderCallback != null) {
            renderCallback.onRendered();
        }
    }
}
