/*
 * Enter transition object: the incoming screen slides in, moving toward the start edge, over 250
 * ms.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideInFromStart: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Start follows layout direction, so left-to-right layouts see leftward motion and
     * right-to-left ones rightward.
     */
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = navHost.slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = tween(250)
    )
}
