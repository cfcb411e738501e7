/*
 * Lets a background be either a single color or a brush, such as a gradient.
 */
package com.valrevio.trainingpeaks.athletehome.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

sealed class AnyBackground {
    data class SolidColor(val color: Color) : AnyBackground()
    data class Gradient(val brush: Brush) : AnyBackground()
}
