package com.valrevio.trainingpeaks.core.styling

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system divides spacing into a grid with each cell being 4 dp,
 * providing a consistent spacing hierarchy.
 *
 * - 1x: 4.dp (extra small spacing)
 * - 2x: 8.dp (small spacing)
 * - 3x: 12.dp (medium spacing)
 * - 4x: 16.dp (large spacing)
 * - 6x: 24.dp (extra large spacing)
 */
fun grid(value: Int): Dp = (value * 4).dp

val Int.grid: Dp get() = grid(this)

/**
 * Returns the tile grid measurement, with each cell being 3 dp.
 *
 * @return the tile grid measurement in Dp
 */
fun tileGrid(value: Int): Dp = (value * 3).dp
