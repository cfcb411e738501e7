/*
 * Shows a full-width promotional banner from a drawable, cropped to a fixed 150 dp height, plus a
 * themed wrapper that renders it with default settings.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.styling.AppTheme

@Composable
fun HeaderImage(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and IntrinsicSize.Max sizes the Box to its child's
    // height, so the Box ends up 150 dp tall.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the picture to cover the full width and 150 dp, trimming any overflow
        // instead of leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.cyber_promo_paywall),
            contentDescription = "header image",
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun PreviewHeaderImage() {
    // Renders the header inside AppTheme, as it would appear on a themed screen.
    AppTheme {
        HeaderImage()
    }
}
