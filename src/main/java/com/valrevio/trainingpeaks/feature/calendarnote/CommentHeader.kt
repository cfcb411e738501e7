/*
 * Lays out the header row of a calendar comment: an avatar, the bold author name and a
 * secondary-coloured timestamp, mirrored by whether the comment sits on the leading or trailing
 * side. The comment's date is converted once to a local date-time in the given zone. It is then
 * formatted through LocalDateTime.formatted with the same position, style, locale and zone, so the
 * text matches its side. getArrangement packs the whole row toward the matching edge.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Composable
fun CommentHeader(
    comment: Comment,
    modifier: Modifier = Modifier,
    style: DateStyle? = null,
    zone: TimeZone = TimeZone.currentSystemDefault(),
    locale: Locale = Locale.getDefault(),
) {
    // The conversion is cached and redone only when the comment's date or the zone changes. The
    // same zone is also handed to the formatter, so both steps agree.
    val time = remember(comment.date, zone) { comment.date.toLocalDateTime(zone) }
    // The outer row fills the width, and getArrangement packs its children to the start for
    // LEADING or to the end for TRAILING.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = getArrangement(comment.position),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches hold the same three pieces in mirrored order. The when covers every
        // Position, so a new position needs a branch here and in getArrangement.
        when (comment.position) {
            Comment.Position.LEADING -> {
                AvatarImage(
                    name = comment.author,
                    modifier = Modifier.size(grid(8)),
                    uri = comment.avatarUri,
                )
                // weight(1f, false) lets this inner row shrink to the space left beside the avatar
                // without being forced to fill it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the name gets a non-filling weight and an ellipsis, so a long name is
                    // cut to one line while the timestamp keeps its full width.
                    // alignBy(FirstBaseline) lines up the bold name and the timestamp on their
                    // text baselines even though the row aligns to Top.
                    Text(
                        modifier = Modifier
                            .weight(1f, false)
                            .alignBy(FirstBaseline)
                            .padding(start = grid(1)),
                        text = comment.author,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMediumEmphasized
                    )
                    // The timestamp has no weight, so the row measures it first at its full length
                    // before the name gets the rest.
                    Text(
                        modifier = Modifier
                            .alignBy(FirstBaseline)
                            .padding(start = grid(1), end = grid(1)),
                        text = time.formatted(position = Comment.Position.LEADING, dateStyle = style, locale = locale, timeZone = zone),
                        color = colorResource(R.color.text_secondary),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            Comment.Position.TRAILING -> {
                // The trailing side reverses the order: timestamp, then name, then the avatar at
                // the far edge, with end padding in place of start padding.
                Row(
                    modifier = Modifier.weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier
                            .alignBy(FirstBaseline)
                            .padding(end = grid(1)),
                        text = time.formatted(position = Comment.Position.TRAILING, dateStyle = style, locale = locale, timeZone = zone),
                        color = colorResource(R.color.text_secondary),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Here the name follows the timestamp, and its weight makes it ellipsize
                    // rather than push the timestamp out.
                    Text(
                        modifier = Modifier
                            .alignBy(FirstBaseline)
                            .weight(1f, false)
                            .padding(end = grid(1)),
                        text = comment.author,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMediumEmphasized
                    )
                }
                // The avatar comes after the inner row, so with Arrangement.End it sits flush
                // against the end edge.
                AvatarImage(
                    name = comment.author,
                    modifier = Modifier.size(grid(8)),
                    uri = comment.avatarUri,
                )
            }
        }
    }
}

/**
 * Start and End follow the layout direction, so in right-to-left layouts LEADING packs to the
 * right.
 */
private fun getArrangement(position: Comment.Position): Arrangement.Horizontal = when (position) {
    Comment.Position.LEADING -> Arrangement.Start
    Comment.Position.TRAILING -> Arrangement.End
}

@DevicePreviews
@Composable
fun CommentHeaderPreview() {
    AppTheme {
    }
}
