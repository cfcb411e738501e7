/*
 * Builds the app's Material theme from Android color resources. AppTheme derives gradient colors
 * from the chosen scheme and provides them through composition locals. It can also provide a
 * density with the font scale removed. It then wraps the content in MaterialExpressiveTheme, so
 * the theme and everything inside see both values.
 */
package com.valrevio.trainingpeaks.core.styling

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import com.valrevio.trainingpeaks.core.styling.R

/**
 * Must run inside composition because colorResource reads the current context; slots not named
 * here keep lightColorScheme's defaults.
 */
@Composable
fun lightColors() = lightColorScheme(
    primary = colorResource(R.color.primary_main),
    onPrimary = colorResource(R.color.primary_contrast_text),
    secondary = colorResource(R.color.text_secondary),
    background = colorResource(R.color.background_default),
    onBackground = colorResource(R.color.text_primary),
    primaryContainer = colorResource(R.color.background_default),
    onPrimaryContainer = colorResource(R.color.text_primary),
    surfaceContainer = colorResource(R.color.background_default),
    onSurface = colorResource(R.color.text_primary),
    secondaryContainer = colorResource(R.color.background_default),
    onSecondaryContainer = colorResource(R.color.text_primary),
    tertiaryContainer = colorResource(R.color.background_default),
    onTertiaryContainer = colorResource(R.color.text_primary),
    error = colorResource(R.color.error_main),
    surface = colorResource(R.color.background_default),
)

/**
 * Maps the same resource ids to the same slots as lightColors; only the unnamed slots differ,
 * taking darkColorScheme's defaults.
 */
@Composable
fun darkColors() = darkColorScheme(
    primary = colorResource(R.color.primary_main),
    onPrimary = colorResource(R.color.primary_contrast_text),
    secondary = colorResource(R.color.text_secondary),
    background = colorResource(R.color.background_default),
    onBackground = colorResource(R.color.text_primary),
    primaryContainer = colorResource(R.color.background_default),
    onPrimaryContainer = colorResource(R.color.text_primary),
    surfaceContainer = colorResource(R.color.background_default),
    onSurface = colorResource(R.color.text_primary),
    secondaryContainer = colorResource(R.color.background_default),
    onSecondaryContainer = colorResource(R.color.text_primary),
    tertiaryContainer = colorResource(R.color.background_default),
    onTertiaryContainer = colorResource(R.color.text_primary),
    error = colorResource(R.color.error_main),
    surface = colorResource(R.color.background_default),
)
/**
 * The main theme composable for the TrainingPeaks application.
 *
 * This theme combines the light color scheme, text styling, shapes
 * and gradient colors to create a cohesive visual experience
 * throughout the application.
 *
 * @param ignoreFontScale Whether to fix the font scale at 1, ignoring the system font size
 * @param darkTheme Whether the system is in dark mode, defaults to system setting; the color scheme is always light
 * @param content The composable content to be themed
 */
@Composable
fun AppTheme(
    ignoreFontScale: Boolean = true,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = lightColors()
    // inverseOnSurface is not set in lightColors, so the top gradient color comes from
    // lightColorScheme's default; bottom and container both resolve to background_default.
    val gradients = GradientColors(
        top = colors.inverseOnSurface,
        bottom = colors.primaryContainer,
        container = colors.surface
    )

    val currentDensity = LocalDensity.current
    // Keeps the pixel density but fixes fontScale at 1, so sp equals dp: with density 2 and a user
    // font scale of 1.3, 16.sp draws 32 px instead of 41.6 px.
    val customDensity = Density(
        density = currentDensity.density,
        fontScale = 1.0f
    )

    // Providers sit outside MaterialExpressiveTheme so the theme and all content read the replaced
    // gradient and density values rather than the defaults.
    CompositionLocalProvider(
        LocalGradientColors provides gradients,
        LocalDensity provides if (ignoreFontScale) customDensity else currentDensity,
    ) {
        // Typography starts from Material defaults and is passed through inter before use.
        MaterialExpressiveTheme(
            colorScheme = colors,
            shapes = AppShapes,
            typography = inter(Typography()),
            content = content
        )
    }
}
