/*
 * One row of the environment menu: its title, and a check mark before the selected environment.
 */
package com.valrevio.trainingpeaks.core.serverenv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun EnvironmentItemText(environment: ServerEnvironment) {
    Text(environment.title)
}

@Composable
fun EnvironmentItemIcon(environment: ServerEnvironment, state: ServerEnvironmentUiState) {
    if (environment == state.selection) {
        Icon(Icons.Default.Check, contentDescription = null)
    }
}
