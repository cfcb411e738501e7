/*
 * Keeps one shared composable lambda that shows CommentMenu, built once and reused.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CommentActionsSheetKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 2122441608,
        tracked = false,
        block = @Composable {
            // The first argument is false and the trailing lambda is empty, so the callback does
            // nothing.
            CommentMenu(false) { }
        }
    ) as (@Composable () -> Unit)
}
