package com.valrevio.trainingpeaks.workout.adapter.datagraph

import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries
import com.ixvevio.drawing.common.SolidPenStyle

/** A line series with the pen it is drawn with and the pen it takes while switched off. */
class SwitchedFastLineRenderableSeries(
    val onStrokeStyle: SolidPenStyle,
    val offStrokeStyle: SolidPenStyle
) : FastLineRenderableSeries() {
    init {
        strokeStyle = onStrokeStyle
    }
}
