/*
 * Adds a title to the standard Material 3 snackbar fields, so a single value carries everything a
 * snackbar shows.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

internal data class TPSnackbarVisuals(
    val title: String,
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    override val withDismissAction: Boolean
) : SnackbarVisuals
