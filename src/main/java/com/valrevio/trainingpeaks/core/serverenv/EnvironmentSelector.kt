/*
 * Shows a server environment picker: a button showing the current environment's title, which opens
 * a dropdown listing the environments. The first overload collects the view model's UI state and
 * forwards its select and toggleMenu functions to the stateless overload, which draws everything
 * from the given state. The stateless overload never changes state itself: opening and closing the
 * menu and the chosen environment all go through the callbacks, so the caller decides what a
 * selection does to isExpanded.
 */
package com.valrevio.trainingpeaks.core.serverenv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid

@Composable
fun EnvironmentSelector(modifier: Modifier = Modifier, model: ServerEnvironmentViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, so no recomposition happens while
    // the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Method references pass the view model's handlers unchanged, so the view model owns all state
    // changes.
    EnvironmentSelector(state, modifier, onSelectionChanged = model::select, toggleMenu = model::toggleMenu)
}

@Composable
fun EnvironmentSelector(
    state: ServerEnvironmentUiState,
    modifier: Modifier = Modifier,
    onSelectionChanged: (ServerEnvironment) -> Unit,
    toggleMenu: () -> Unit,
) {
    Box(modifier = modifier.padding(grid(4))) {
        // The wide medium size leaves room for the icon stack and the title text in one row.
        IconButton(
            modifier = Modifier.size(IconButtonDefaults.mediumContainerSize(IconButtonDefaults.IconButtonWidthOption.Wide)),
            onClick = toggleMenu,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Default.Language,
                        contentDescription = "Select Environment",
                        tint = colorResource(R.color.secondary_main),
                    )
                    // Drawn after the globe in the same Box, this badge sits on top at the
                    // bottom-end corner, and its filled background hides the globe beneath it; the
                    // null description keeps screen readers from announcing it.
                    Icon(
                        imageVector = Icons.Default.Security,
                        contentDescription = null,
                        modifier = Modifier
                            .size(grid(3))
                            .background(colorResource(R.color.background_default))
                            .align(Alignment.BottomEnd),
                        tint = colorResource(R.color.primary_main),
                    )
                }
                // Single line without wrapping keeps the title inside the fixed button size.
                Text(
                    state.selection.title,
                    color = colorResource(R.color.secondary_main),
                    fontSize = 10.sp,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }

        // Dismiss happens only while the menu is expanded, so toggling here always closes it.
        DropdownMenu(expanded = state.isExpanded, onDismissRequest = toggleMenu) {
            // Items appear in the order of state.items.
            state.items.forEach { environment ->
                DropdownMenuItem(
                    text = { EnvironmentItemText(environment) },
                    onClick = { onSelectionChanged(environment) },
                    leadingIcon = { EnvironmentItemIcon(environment, state) },
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun EnvironmentSelectorPreview() {
    // Remembered state stands in for the view model, so the preview's menu opens and selects
    // interactively.
    var selection by remember {
        mutableStateOf(
            ServerEnvironmentUiState(
                selection = ServerEnvironment.LIVE,
                items = ServerEnvironment.entries,
                isExpanded = false,
            )
        )
    }
    AppTheme {
        EnvironmentSelector(
            state = selection,
            onSelectionChanged = { selection = selection.copy(selection = it, isExpanded = false) },
            toggleMenu = { selection = selection.copy(isExpanded = !selection.isExpanded) }
        )
    }
}
