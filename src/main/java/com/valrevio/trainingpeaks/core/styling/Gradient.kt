package com.valrevio.trainingpeaks.core.styling

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal that provides access to gradient colors throughout the component tree.
 *
 * Use this to access gradient color values in any composable.
 */
val LocalGradientColors: ProvidableCompositionLocal<GradientColors> = staticCompositionLocalOf { GradientColors() }
