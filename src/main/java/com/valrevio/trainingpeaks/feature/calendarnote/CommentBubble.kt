/*
 * Draws one calendar-note comment as a chat-style bubble: an optional header on top, then the text
 * in a box. The box's side, insets, colors, border and corner shape all come from the comment's
 * Position, and its Group also picks the corners. The Position extension properties and the shape
 * function are pure lookups that CommentBubble reads on each composition, so changing a bubble's
 * look means editing those when branches rather than the composable. Only a long press reports
 * back, passing the same Comment to the caller's callback.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.calendarnote.fakes.fake

/**
 * Displays a comment as a bubble, with an optional header, that reacts to long taps.
 */
@Composable
internal fun CommentBubble(
    comment: Comment,
    modifier: Modifier = Modifier,
    style: DateStyle? = null,
    onLongTap: (Comment) -> Unit,
) {
    // The Column fills the width so that align on the inner Box has room to place the bubble at
    // either the start or the end edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = grid(1),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the group decides whether a header appears; the DateStyle is passed through as
        // given and may be null.
        if (comment.group.showsHeader) {
            CommentHeader(
                comment = comment,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = grid(4)),
                style = style,
            )
        }

        val longTapLabel = stringResource(R.string.feature_calendarnote_open_context_menu)
        // Keyed on comment and onLongTap, so the lambda given to combinedClickable is rebuilt only
        // when either one changes, and it always reports the comment that was current when it was
        // built.
        val onAction = remember(comment, onLongTap) { { onLongTap(comment) } }
        // combinedClickable needs an onClick; this empty lambda is remembered once, so a plain tap
        // does nothing and only a long press acts.
        val onLongTap2: () -> Unit = remember { {} }
        // Padding is applied before background, so the inset stays outside the colored area.
        // Background and border share one shape, so the border follows the same corners.
        Box(
            modifier = Modifier
                .align(comment.position.alignment)
                .padding(
                    start = comment.position.paddingStart,
                    end = comment.position.paddingEnd,
                )
                .background(
                    color = comment.position.backgroundColor,
                    shape = comment.position.shape(comment.group),
                )
                .border(
                    width = 1.dp,
                    color = comment.position.borderColor,
                    shape = comment.position.shape(comment.group),
                )
                .combinedClickable(
                    onLongClickLabel = longTapLabel,
                    onLongClick = onAction,
                    onClick = onLongTap2,
                ),
        ) {
            Text(
                text = comment.text,
                modifier = Modifier.padding(
                    horizontal = grid(4),
                    vertical = grid(2),
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * True only when an update time exists and differs from date; updated == null and updated == date
 * both give false.
 */
val Comment.showsEditedHint: Boolean
    get() = updated != null && date != updated

val Comment.Position.alignment: Alignment.Horizontal
    get() = when (this) {
        Comment.Position.LEADING -> Alignment.Start
        Comment.Position.TRAILING -> Alignment.End
    }

/**
 * The top corner on the bubble's own side is always grid(0): top-start for LEADING and top-end for
 * TRAILING. The bottom corner on that side is grid(0) for START and MIDDLE and grid(4) for END and
 * SINGLE. The far-side corners are always grid(4).
 */
fun Comment.Position.shape(group: Comment.Group): Shape {
    return when (this) {
        Comment.Position.LEADING -> when (group) {
            Comment.Group.START,
            Comment.Group.MIDDLE,
            -> RoundedCornerShape(
                topStart = grid(0),
                topEnd = grid(4),
                bottomEnd = grid(4),
                bottomStart = grid(0),
            )
            Comment.Group.END,
            Comment.Group.SINGLE,
            -> RoundedCornerShape(
                topStart = grid(0),
                topEnd = grid(4),
                bottomEnd = grid(4),
                bottomStart = grid(4),
            )
        }
        Comment.Position.TRAILING -> when (group) {
            Comment.Group.START,
            Comment.Group.MIDDLE,
            -> RoundedCornerShape(
                topStart = grid(4),
                topEnd = grid(0),
                bottomStart = grid(4),
                bottomEnd = grid(0),
            )
            // For TRAILING, END and SINGLE give the same shape, just as they do for LEADING.
            Comment.Group.END -> RoundedCornerShape(
                topStart = grid(4),
                topEnd = grid(0),
                bottomStart = grid(4),
                bottomEnd = grid(4),
            )
            Comment.Group.SINGLE -> RoundedCornerShape(
                topStart = grid(4),
                topEnd = grid(0),
                bottomStart = grid(4),
                bottomEnd = grid(4),
            )
        }
    }
}

/**
 * The insets mirror each other: LEADING gets grid(12) at the start and grid(4) at the end, and
 * TRAILING gets the reverse.
 */
val Comment.Position.paddingEnd: Dp
    get() = when (this) {
        Comment.Position.LEADING -> grid(4)
        Comment.Position.TRAILING -> grid(12)
    }

val Comment.Position.paddingStart: Dp
    get() = when (this) {
        Comment.Position.LEADING -> grid(12)
        Comment.Position.TRAILING -> grid(4)
    }

val Comment.Position.backgroundColor: Color
    get() = when (this) {
        Comment.Position.LEADING -> coolGray()
        Comment.Position.TRAILING -> blue50()
    }

/**
 * Only TRAILING sets a border color; LEADING passes Color.Unspecified to the 1.dp border in
 * CommentBubble.
 */
val Comment.Position.borderColor: Color
    get() = when (this) {
        Comment.Position.LEADING -> Color.Unspecified
        Comment.Position.TRAILING -> blue100()
    }

/**
 * Builds opaque colors from red, green and blue components in the 0–255 range.
 */
fun blue50(): Color = Color(214, 228, 255)

fun blue100(): Color = Color(174, 197, 241)

fun coolGray(): Color = Color(241, 243, 247)

@DevicePreviews
@Composable
fun CommentBubblePreview() {
    // Renders two bubbles in one AppTheme; the second one takes Comment's default position.
    AppTheme {
        CommentBubble(
            comment = Comment.fake(text = "Rest day.", position = Comment.Position.LEADING),
            onLongTap = {},
        )
        CommentBubble(
            comment = Comment.fake(text = "Felt strong."),
            onLongTap = {},
        )
    }
}
