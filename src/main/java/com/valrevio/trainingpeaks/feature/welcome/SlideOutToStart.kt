/*
 * Exit transition object: the outgoing screen slides out, moving toward the start edge, over 250
 * ms.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideOutToStart: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Same 250 ms tween and direction as SlideInFromStart, so the two screens move in step when
     * used together.
     */
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = navHost.slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = tween(250)
    )
}
