/*
 * The app's typeface. res/font/inter.ttf carries the name the design uses; inter() sets it on
 * every text style of a Material typography.
 */
package com.valrevio.trainingpeaks.core.styling

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Built from the one font file, so every weight and style drawn with this family comes from that
 * file.
 */
val interFontFamily = FontFamily(Font(R.font.inter))

/**
 * Returns a copy and leaves the given typography as it was; the size, weight and spacing of each
 * style are kept.
 */
fun inter(typography: Typography): Typography {
    // Local extension that replaces only the font family of a style and keeps the rest of it.
    fun TextStyle.inter() = copy(fontFamily = interFontFamily)
    // Each of the fifteen styles is listed; a style not named in this copy would keep the font of
    // the typography passed in.
    return typography.copy(
        displayLarge = typography.displayLarge.inter(),
        displayMedium = typography.displayMedium.inter(),
        displaySmall = typography.displaySmall.inter(),
        headlineLarge = typography.headlineLarge.inter(),
        headlineMedium = typography.headlineMedium.inter(),
        headlineSmall = typography.headlineSmall.inter(),
        titleLarge = typography.titleLarge.inter(),
        titleMedium = typography.titleMedium.inter(),
        titleSmall = typography.titleSmall.inter(),
        bodyLarge = typography.bodyLarge.inter(),
        bodyMedium = typography.bodyMedium.inter(),
        bodySmall = typography.bodySmall.inter(),
        labelLarge = typography.labelLarge.inter(),
        labelMedium = typography.labelMedium.inter(),
        labelSmall = typography.labelSmall.inter()
    )
}
