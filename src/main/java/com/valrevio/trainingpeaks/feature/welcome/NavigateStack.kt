/*
 * Moves the controller to match a list of paths, turning each path into a route through idsMap.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.navigation.NavHostController
import arrow.core.raise.singleton
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.Path

internal suspend fun NavHostController.navigateStack(
    stack: List<Path>,
    idsMap: Map<Path, String>
) {
    // Inside this scope bind() on null ends the call quietly, so a missing current route or one no
    // path maps to navigates nowhere.
    singleton<Unit>(raise = {}) {
        val currentBackStackEntry = currentDestination?.route.bind()

        if (stack.isEmpty()) {
            popBackStack("root", inclusive = false)
            return
        }

        // getValue throws if the top path has no route in idsMap.
        val lastKey = idsMap.getValue(stack.last())

        if (currentBackStackEntry == "root") {
            navigate(lastKey)
        } else {
            val currentPath = idsMap.entries.find { it.value == currentBackStackEntry }?.key.bind()
            val index = stack.indexOf(currentPath)
            // The current screen is no longer on the stack: go back, otherwise push the newest entry.
            if (index == -1) {
                popBackStack(lastKey, inclusive = false)
            } else {
                navigate(lastKey)
            }
        }
    }
}
