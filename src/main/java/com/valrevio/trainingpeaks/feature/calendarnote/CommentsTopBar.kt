/*
 * Renders the Comments screen's app bar, with a centered title that reflects the comment count and
 * a back arrow that calls the supplied callback. The caller's modifier, scroll behavior and action
 * slot pass straight through, and the bar keeps no state of its own, so it recomposes only from
 * its parameters.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme

/**
 * Top bar for the Comments screen: back arrow on the left, centered title.
 *
 * @param commentsCount Number of comments (shown in the title). When `null`
 *   or not positive, the empty title is shown instead.
 * @param modifier Modifier for the top bar.
 * @param behavior Optional scroll behavior.
 * @param onNavIconPressed Callback for navigation arrow press.
 * @param actions Toolbar action slot.
 */
@Composable
fun CommentsTopBar(
    commentsCount: Int?,
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior? = null,
    onNavIconPressed: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The back icon's modifier order matters: size(64.dp) comes before clickable, so the whole
    // 64dp square is the touch target. The later padding(16.dp) only shrinks the drawn icon to the
    // inner 32dp.
    CenterAlignedTopAppBar(
        title = {
            val titleText = when (commentsCount) {
                // A null count yields null here, and takeIf drops a count of zero or below. Both
                // cases then fall through the elvis to the empty title. For example, 3 gives the
                // formatted title with 3 substituted, while 0 and null both give the empty title.
                null -> null
                else -> stringResource(
                    id = R.string.feature_calendarnote_comments_title,
                    commentsCount,
                ).takeIf { commentsCount > 0 }
            } ?: stringResource(id = R.string.feature_calendarnote_comments_empty_title)

            Text(
                text = titleText,
                color = colorResource(id = R.color.primary_contrast_text),
                style = MaterialTheme.typography.titleMedium,
            )
        },
        modifier = modifier,
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.arrow_left_alt_200_24),
                contentDescription = stringResource(R.string.feature_calendarnote_back),
                modifier = Modifier
                    .size(64.dp)
                    .clickable(onClick = onNavIconPressed)
                    .padding(16.dp),
            )
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.appBar),
            navigationIconContentColor = colorResource(id = R.color.primary_contrast_text),
            titleContentColor = colorResource(id = R.color.primary_contrast_text),
            subtitleContentColor = colorResource(id = R.color.text_secondary),
        ),
        scrollBehavior = behavior,
    )
}

/**
 * Stacks the three title cases (a positive count, zero and null) in one preview, so each branch of
 * the title logic can be checked side by side.
 */
@DevicePreviews
@Composable
fun CommentsTopBarPreview() {
    AppTheme {
        Column {
            CommentsTopBar(
                commentsCount = 3,
                behavior = null,
            )
            CommentsTopBar(
                commentsCount = 0,
                behavior = null,
            )
            CommentsTopBar(
                commentsCount = null,
                behavior = null,
            )
        }
    }
}
