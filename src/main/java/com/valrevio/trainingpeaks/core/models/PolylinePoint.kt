/*
 * Turns a polyline's points into chart rectangles. Points are grouped into overlapping runs of
 * four, and each run's X and Y extremes are found in one pass. X is then scaled by chart width and
 * inset by half the spacing.
 */
package com.valrevio.trainingpeaks.core.models

/**
 * A point of a workout outline, x and y each a fraction of the chart's width and height.
 */
data class PolylinePoint(val x: Double, val y: Double)

/**
 * Yields one rect per quadruple, so fewer than four points give an empty list, and Y stays
 * unscaled. Example: with chartWidth 100 and spacing 2, a middle run spanning x 0.2 to 0.4 gives
 * minX 21 and maxX 39.
 */
fun List<PolylinePoint>.rects(
    chartWidth: Float,
    spacing: Float = 1f
): List<PolyRect> {
    val adjacentQuadruples = this.adjacentQuadruples()

    return adjacentQuadruples.map {quadruple ->
        val minAndMaxX = quadruple.toList().minAndMaxBy { it.x }!!
        val minAndMaxY = quadruple.toList().minAndMaxBy { it.y }!!
        // Branches match by list equality, so a lone quadruple takes the first branch; only the
        // inner edge of the first and last rects is inset.
        when (quadruple) {
            adjacentQuadruples.first() -> PolyRect(
                minX = minAndMaxX.first.x * chartWidth,
                maxX = minAndMaxX.second.x * chartWidth  - spacing / 2,
                minY = minAndMaxY.first.y,
                maxY = minAndMaxY.second.y,
            )

            adjacentQuadruples.last() -> PolyRect(
                minX = minAndMaxX.first.x * chartWidth + (spacing / 2),
                maxX = minAndMaxX.second.x * chartWidth,
                minY = minAndMaxY.first.y,
                maxY = minAndMaxY.second.y,
            )

            else -> PolyRect(
                minX = minAndMaxX.first.x * chartWidth + (spacing / 2),
                maxX = minAndMaxX.second.x * chartWidth  - (spacing / 2),
                minY = minAndMaxY.first.y,
                maxY = minAndMaxY.second.y,
            )
        }
    }
}

/**
 * Finds the elements with the smallest and the largest [selector] value in one pass,
 * or null if the list is empty.
 */
fun <T, R : Comparable<R>> List<T>.minAndMaxBy(selector: (T) -> R): Pair<T, T>? {
    if (isEmpty()) return null
    var minElement = first()
    var maxElement = first()
    var minValue = selector(minElement)
    var maxValue = selector(maxElement)
    // Strict comparisons keep the earliest element on ties, so values 3, 1, 5, 1 pick the elements
    // at positions 1 and 2. Else-if is enough because, after the first element, no value can be
    // both a new minimum and a new maximum.
    drop(1).forEach { element ->
        val v = selector(element)
        if (v < minValue) {
            minElement = element
            minValue = v
        } else if (v > maxValue) {
            maxElement = element
            maxValue = v
        }
    }
    return minElement to maxElement
}

/**
 * Splits the points into groups of four, where each group starts at the last point of the previous one.
 */
fun List<PolylinePoint>.adjacentQuadruples(): List<List<PolylinePoint>> {
    val adjacentQuadruples = mutableListOf<List<PolylinePoint>>()
    // Starts step by 3 so runs share an end point. Size 8 gives starts 0 and 3, covering points 0
    // to 6 and dropping point 7, and fewer than four points give no runs.
    val firstIndices = 0 until size - 3 step 3
    for (firstIndex in firstIndices) {
        // subList is a view of this list, not a copy.
        adjacentQuadruples.add(subList(firstIndex, firstIndex + 4))
    }
    return adjacentQuadruples
}
