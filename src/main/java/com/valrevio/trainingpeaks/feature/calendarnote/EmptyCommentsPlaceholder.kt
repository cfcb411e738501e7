/*
 * Renders the empty state for a calendar note with no comments: a tinted icon, a title, a subtitle
 * and a reload button, stacked and centered. The caller owns both the refresh state and the reload
 * action. isRefreshing only disables the button and greys its label, so the caller must set it
 * back to false once loading ends. Two previews show the idle and refreshing looks.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.core.styling.R as DesignSystemR

/**
 * Holds no state of its own, so each recomposition reflects whatever isRefreshing value is passed
 * in.
 */
@Composable
fun EmptyCommentsPlaceholder(
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onReloadClicked: () -> Unit,
) {
    // The caller's modifier is extended with outer padding rather than replaced, and the children
    // are centered both ways within the space it gives.
    Column(
        modifier = modifier.padding(grid(4)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is tinted with the secondary text color, so it matches the text below whatever
        // colors the drawable itself uses.
        Image(
            painter = painterResource(R.drawable.comments_empty_200_24),
            contentDescription = stringResource(R.string.feature_calendarnote_placeholder),
            modifier = Modifier.size(grid(24)),
            colorFilter = ColorFilter.tint(colorResource(DesignSystemR.color.text_secondary))
        )

        Text(
            stringResource(R.string.feature_calendarnote_placeholder),
            modifier = Modifier.padding(top = grid(4)),
            style = MaterialTheme.typography.bodyMediumEmphasized,
            color = colorResource(DesignSystemR.color.text_secondary),
            textAlign = TextAlign.Center,
        )

        Text(
            stringResource(R.string.feature_calendarnote_placeholder_subtitle),
            color = colorResource(DesignSystemR.color.text_secondary),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )

        // Disabled while a refresh is in progress
        TextButton(
            onClick = onReloadClicked,
            modifier = Modifier.padding(top = grid(4)),
            enabled = !isRefreshing,
        ) {
            // The label color follows the same flag as enabled: secondary while refreshing,
            // primary otherwise.
            Text(
                text = stringResource(R.string.feature_calendarnote_reload),
                style = MaterialTheme.typography.bodyMediumEmphasized,
                color = colorResource(
                    if (isRefreshing) R.color.text_secondary else R.color.primary_main
                ),
            )
        }
    }
}

/**
 * AppTheme wraps the preview so typography and colors resolve; with isRefreshing false, the button
 * shows as enabled.
 */
@DevicePreviews
@Composable
fun EmptyCommentsPlaceholderPreview() {
    AppTheme {
        EmptyCommentsPlaceholder(
            isRefreshing = false,
            onReloadClicked = {},
        )
    }
}

/**
 * The same layout with isRefreshing true, showing the disabled, greyed reload button.
 */
@DevicePreviews
@Composable
fun EmptyCommentsPlaceholderPreviewRefreshing() {
    AppTheme {
        EmptyCommentsPlaceholder(
            isRefreshing = true,
            onReloadClicked = {},
        )
    }
}
