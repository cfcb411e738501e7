/*
 * Draws a circular avatar: with a URI, Coil loads that image into the circle; without one, the
 * uppercased first letter of the name is shown. A preview places two letter-only avatars side by
 * side.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.core.styling.AppTheme

import java.net.URI

@Composable
fun AvatarImage(
    name: String,
    modifier: Modifier = Modifier,
    uri: URI? = null,
) {
    // A request exists only for a non-null URI, so a null request is what selects the letter
    // fallback below; the URI is passed in its string form.
    val request = uri?.let {
        ImageRequest.Builder(LocalContext.current).data(data = "$uri").crossfade(true).build()
    }
    // The size is fixed at grid(24), and the 1:1 aspect ratio keeps the box square, so the
    // CircleShape border and clip form a true circle.
    Box(
        modifier = modifier
            .size(grid(24))
            .aspectRatio(ratio = 1f)
            .border(2.dp, colorResource(R.color.primary_main), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The fallback reads name.first(), so callers that pass no URI must pass a non-empty name.
        if (request != null) {
            // The placeholder shows while the image loads, and Crop fills the clipped circle
            // without letterboxing.
            AsyncImage(
                model = request,
                contentDescription = stringResource(id = R.string.feature_calendarnote_avatar_image),
                modifier = Modifier.clip(CircleShape),
                placeholder = painterResource(R.drawable.person_200_24),
                contentScale = ContentScale.Crop,
            )
        } else {
            // No image: show the name's first letter instead
            Text(
                text = "${name.first()}".uppercase(),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@DevicePreviews
@Composable
internal fun AvatarImagePreview() {
    AppTheme {
        // Neither avatar gets a URI, so "Avery" renders as the letter A in both.
        Row {
            AvatarImage(name = "Avery")
            Spacer(modifier = Modifier.width(width = grid(2)))
            AvatarImage(name = "Avery", uri = null)
        }
    }
}
