/*
 * Axis-aligned bounds, as minimum and maximum X and Y, of a chart region.
 */
package com.valrevio.trainingpeaks.core.models

data class PolyRect(
    val minX: Double,
    val maxX: Double,
    val minY: Double,
    val maxY: Double,
)
