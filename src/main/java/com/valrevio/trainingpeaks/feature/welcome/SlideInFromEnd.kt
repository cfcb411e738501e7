/*
 * Enter transition object: the incoming screen slides in, moving toward the end edge, over 250 ms.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideInFromEnd: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * End follows layout direction: rightward in left-to-right layouts, leftward in right-to-left
     * ones.
     */
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = navHost.slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.End,
        animationSpec = tween(250)
    )
}
