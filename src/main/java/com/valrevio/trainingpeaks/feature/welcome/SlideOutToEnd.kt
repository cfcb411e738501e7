/*
 * Exit transition object: the outgoing screen slides out, moving toward the end edge, over 250 ms.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideOutToEnd: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Shares direction and timing with SlideInFromEnd, so both screens move in step when paired.
     */
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = navHost.slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.End,
        animationSpec = tween(250)
    )
}
