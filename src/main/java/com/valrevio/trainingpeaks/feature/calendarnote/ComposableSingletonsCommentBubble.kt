/*
 * Keeps one shared composable lambda that stacks eight sample comment bubbles in a full-width,
 * left-aligned column. The first four use LEADING and the last four use TRAILING. Each group of
 * four steps through SINGLE, START, MIDDLE and END, so every position and group pairing appears
 * exactly once. The lambda is built once when the object loads and is then reused, so its content
 * never changes between uses.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.calendarnote.fakes.fake

internal object `ComposableSingletons$CommentBubbleKt` {
    /**
     * The fixed key gives this lambda a stable identity in the composition, so the runtime can
     * match it across recompositions.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -1814513269,
        tracked = false,
        block = @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.grid()),
                horizontalAlignment = Alignment.Start
            ) {
                // A lone leading comment with a null avatar URL, which shows how a bubble renders
                // with no image to load.
                CommentBubble(
                    Comment.fake(
                        authorName = "Blob junior",
                        avatarUrl = null,
                        position = Comment.Position.LEADING,
                        group = Comment.Group.SINGLE
                    )
                ) { }
                // START, MIDDLE and END under the same author form one run of three consecutive
                // leading bubbles, following the single one above.
                CommentBubble(
                    Comment.fake(
                        authorName = "Blob Senior",
                        avatarUrl = null,
                        position = Comment.Position.LEADING,
                        group = Comment.Group.START
                    )
                ) { }
                CommentBubble(
                    Comment.fake(
                        authorName = "Blob Senior",
                        avatarUrl = null,
                        position = Comment.Position.LEADING,
                        group = Comment.Group.MIDDLE
                    )
                ) { }
                CommentBubble(
                    Comment.fake(
                        authorName = "Blob Senior",
                        avatarUrl = null,
                        position = Comment.Position.LEADING,
                        group = Comment.Group.END
                    )
                ) { }
                // The trailing set leaves out avatarUrl, so it takes whatever default Comment.fake
                // gives, unlike the explicit null in the leading set.
                CommentBubble(
                    Comment.fake(
                        authorName = "Xena goddess of fire",
                        position = Comment.Position.TRAILING,
                        group = Comment.Group.SINGLE
                    )
                ) { }
                CommentBubble(
                    Comment.fake(
                        authorName = "Xena goddess of fire",
                        position = Comment.Position.TRAILING,
                        group = Comment.Group.START
                    )
                ) { }
                CommentBubble(
                    Comment.fake(
                        authorName = "Xena goddess of fire",
                        position = Comment.Position.TRAILING,
                        group = Comment.Group.MIDDLE
                    )
                ) { }
                // END closes the trailing run, and every bubble in the column gets an empty
                // callback, so interacting with one does nothing.
                CommentBubble(
                    Comment.fake(
                        authorName = "Xena goddess of fire",
                        position = Comment.Position.TRAILING,
                        group = Comment.Group.END
                    )
                ) { }
            }
        }
    ) as (@Composable () -> Unit)
}
