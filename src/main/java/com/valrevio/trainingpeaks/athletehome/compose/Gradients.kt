/*
 * Defines shared horizontal gradient brushes and a Modifier extension that paints either kind of
 * AnyBackground inside a given shape.
 */
package com.valrevio.trainingpeaks.athletehome.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The five colors are spread evenly from left to right across the drawn width.
 */
internal val TrainingPeaksVirtualAndPremiumGradient = Brush.horizontalGradient(
    listOf(
        Color(0xFFD64FC3),
        Color(0xFF8866FF),
        Color(0xFF5677FF),
        Color(0xFF426DFF),
        Color(0xFF2543FF)
    )
)

internal val CyberPromotionGradient = Brush.horizontalGradient(
    listOf(
        Color(0xFF3675FA),
        Color(0xFF6A52D7),
        Color(0xFFC729A1),
        Color(0xFFF90A5C),
        Color(0xFFFF0B49)
    )
)

/**
 * The when covers every subtype of the sealed class, so a new subtype will not compile here until
 * it is handled.
 */
internal fun Modifier.anyBackground(background: AnyBackground, shape: Shape) = when (background) {
    is AnyBackground.Gradient -> background(background.brush, shape)
    is AnyBackground.SolidColor -> background(background.color, shape)
}
