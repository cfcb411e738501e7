package com.valrevio.trainingpeaks.core.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

/**
 * Application shape definitions, establishing consistent corner rounding  for different UI component sizes.
 *
 * Uses the [grid] system to create a harmonious set of shapes that scale proportionally:
 * - Small shapes for compact elements like buttons and chips
 * - Medium shapes for cards and containers
 * - Large shapes for prominent UI elements like dialogs
 */
val AppShapes = Shapes(
    small = RoundedCornerShape(grid(1)),
    medium = RoundedCornerShape(grid(2)),
    large = RoundedCornerShape(grid(4)),
    extraLarge = RoundedCornerShape(grid(6)),
)
