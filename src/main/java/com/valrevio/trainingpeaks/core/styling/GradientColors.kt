/*
 * Three-color holder whose slots default to Color.Unspecified until a theme fills them.
 */
package com.valrevio.trainingpeaks.core.styling

import androidx.compose.ui.graphics.Color

data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified
)
