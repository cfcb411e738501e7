/*
 * Renders a dismissible promotional card: a rounded, themed box with a bold title run into a
 * description, a full-width call-to-action button, and a close icon pinned to the top-right
 * corner. All text and callbacks come from one SpecialOfferCardViewState, and its
 * SpecialOfferCardTheme supplies both backgrounds and the CTA text color resource. The button
 * calls onCtaClick and the icon calls onClose, so the caller handles whatever happens after a tap.
 */
package com.valrevio.trainingpeaks.athletehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerType
import com.valrevio.trainingpeaks.core.styling.AppTheme

/**
 * Renders in both light and dark modes. The sample card background fades from red to transparent,
 * and the CTA text uses the platform black color resource.
 */
@PreviewLightDark
@Composable
fun PromotionalBannerPreview() {
    AppTheme {
        Column {
            SpecialOfferCard(
                SpecialOfferCardViewState(
                    type = SpecialOfferBannerType.CyberPromo2025,
                    title = "Special Black Friday Offer:",
                    description = "25% off Premium AI Coach Yearly Plans, Started",
                    ctaText = "Start The Chat",
                    specialOfferCardTheme = SpecialOfferCardTheme(
                        cardBackground = AnyBackground.Gradient(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Red,
                                    Color.Transparent,
                                ),
                            ),
                        ),
                        ctaBackground = AnyBackground.SolidColor(
                            Color.White.copy(alpha = 1f),
                        ),
                        ctaTextColor = android.R.color.black,
                    ),
                    onCtaClick = {},
                ),
            )

        }
    }
}

@Composable
fun SpecialOfferCard(viewState: SpecialOfferCardViewState) {
    // Padding comes before anyBackground in the chain, so the 16 dp margin stays outside the
    // rounded 12 dp background instead of being filled by it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .anyBackground(
                viewState.specialOfferCardTheme.cardBackground,
                RoundedCornerShape(
                    size = 12.dp,
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // At 90% of the padded column width, the row keeps the right edge clear for the close
            // button, which the Box draws over its top-right corner.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                val description = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )) {
                        // The trailing space keeps the bold title apart from the regular
                        // description, so "Special Black Friday Offer:" and "25% off ..." read as
                        // one sentence.
                        append(viewState.title + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 16.sp
                        )
                    ) {
                        append(viewState.description)
                    }
                }
                Text(
                    text = description,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                )
            }
            // Transparent container and content colors stop the Material button from painting over
            // what anyBackground applies with the same 24 dp shape. The label sets its own color
            // below.
            Button(
                onClick = viewState.onCtaClick,
                shape = RoundedCornerShape(size = 24.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .anyBackground(
                        viewState.specialOfferCardTheme.ctaBackground,
                        RoundedCornerShape(
                            size = 24.dp,
                        ),
                    ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                )
            ) {
                // ctaTextColor holds a color resource id, not a Color, so it is resolved here
                // through colorResource.
                Text(
                    text = viewState.ctaText,
                    color = colorResource(viewState.specialOfferCardTheme.ctaTextColor),
                )
            }
        }
        // Declared after the Column inside the Box, so it is drawn above the text at the top-right
        // corner, and taps there go to onClose.
        IconButton(
            onClick = viewState.onClose,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                tint = Color.White,
            )
        }
    }
}
