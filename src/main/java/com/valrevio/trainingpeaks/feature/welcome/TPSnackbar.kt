/*
 * Draws a welcome-flow snackbar: the title of a TPSnackbarVisuals in bold above the message.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.valrevio.trainingpeaks.core.styling.grid

@Composable
internal fun TPSnackbar(data: SnackbarData) {
    // grid(4) spaces the snackbar away from the screen edges.
    Snackbar(modifier = Modifier.padding(grid(4))) {
        Column {
            (data.visuals as? TPSnackbarVisuals)?.let { Text(it.title, fontWeight = FontWeight.Bold) }
            Text(data.visuals.message)
        }
    }
}
