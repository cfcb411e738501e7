package com.valrevio.trainingpeaks.workout.adapter.datagraph

import com.ixvevio.charting.visuals.renderableSeries.FastMountainRenderableSeries
import com.ixvevio.drawing.common.LinearGradientBrushStyle
import com.ixvevio.drawing.common.SolidPenStyle

/** A filled series with the pen and fill it is drawn with and those it takes while switched off. */
class SwitchedFastMountainRenderableSeries(
    val onStrokeStyle: SolidPenStyle,
    val offStrokeStyle: SolidPenStyle,
    val onAreaStyle: LinearGradientBrushStyle,
    val offAreaStyle: LinearGradientBrushStyle
) : FastMountainRenderableSeries() {
    init {
        strokeStyle = onStrokeStyle
        areaStyle = onAreaStyle
    }
}
