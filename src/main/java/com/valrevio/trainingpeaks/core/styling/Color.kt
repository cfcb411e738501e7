/*
 * Fixed Compose color constants in ARGB hex, plus one built from red, green and blue floats.
 */
package com.valrevio.trainingpeaks.core.styling

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val LegacyWorkoutStructure = Color(0.7647059f, 0.7882353f, 0.84313726f)
