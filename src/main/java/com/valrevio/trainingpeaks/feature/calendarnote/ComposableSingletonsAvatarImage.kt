/*
 * Keeps one shared composable lambda that draws an avatar named "User" inset by four grid units;
 * it is built once when the object loads and then reused.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.valrevio.trainingpeaks.core.styling.grid

internal object `ComposableSingletons$AvatarImageKt` {
    /**
     * The fixed key gives this lambda a stable identity in the composition.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -862013205,
        tracked = false,
        block = @Composable {
            AvatarImage(
                name = "User",
                modifier = Modifier.padding(4.grid())
            )
        }
    ) as (@Composable () -> Unit)
}
