/*
 * Holds the environment picker's selection, its options and whether its menu is open.
 */
package com.valrevio.trainingpeaks.core.serverenv

data class ServerEnvironmentUiState(
    val selection: ServerEnvironment,
    val items: List<ServerEnvironment>,
    val isExpanded: Boolean = false,
)
