/*
 * A navigation destination's route string and its declared named arguments.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.navigation.NamedNavArgument

interface NavigationDestination {
    val route: String
    val navArguments: List<NamedNavArgument>
}
