/*
 * Draws the promo footer: a full-width pill button and, under it, a centered legal line in which
 * three policy phrases open web pages when tapped. The caller supplies the state and the click
 * handler, and the button only passes taps on to onClick. The legal text needs no input: it
 * rebuilds its sentence from string resources and fixed URLs on every composition. The preview
 * shows only the legal text, inside the app theme.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.anyBackground
import com.valrevio.trainingpeaks.core.styling.AppTheme

@Composable
fun CyberPromoFooterContent(
    viewState: CyberPromoFooterContentState,
    onClick: () -> Unit = {}
) {
    // Padding comes before fillMaxWidth, so the 16dp inset sits inside the full width. spacedBy
    // puts 12dp only between the button and the legal text, not around them.
    Column(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The container is transparent so that the background the anyBackground modifier paints
        // shows through. The modifier and the button use the same 24dp rounded shape so the two
        // outlines match. The transparent content color has no visible effect on the label,
        // because the Text sets its own color.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
                .anyBackground(viewState.primaryCtaBackground, RoundedCornerShape(24.dp)),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent
            ),
        ) {
            Text(
                text = stringResource(viewState.primaryCtaText),
                color = colorResource(R.color.background_default),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }

        TextWithLinks()

    }
}

@Composable
fun TextWithLinks() {
    val annotatedText = buildAnnotatedString {
            append(stringResource(R.string.disclaimer_text))
            append(" ")
            // Each pushLink is closed by pop right after its phrase, so only that phrase is
            // tappable. Without the pop, the comma, the spaces and the later phrases would fall
            // inside the same link. The finished text reads: disclaimer, space, terms, comma,
            // privacy, space, "and", space, refund, full stop.
            pushLink(
                LinkAnnotation.Url(
                    url = "https://home.sportsplatform.example/terms-of-use",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = Color.Blue)
                    )
                )
            )
            append(stringResource(R.string.terms_of_use))
            pop()
            append(", ")
            pushLink(
                LinkAnnotation.Url(
                    url = "https://www.sportsplatform.example/privacy",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = Color.Blue)
                    )
                )
            )
            append(stringResource(R.string.privacy_policy))
            pop()
            append(" ")
            append(stringResource(R.string.and))
            append(" ")
            pushLink(
                LinkAnnotation.Url(
                    url = "https://help.sportsplatform.example/hc/en-us/articles/204071924-Satisfaction-Guarantee-Refund-Policy",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = Color.Blue)
                    )
                )
            )
            append(stringResource(R.string.refund_policy))
            pop()
            append(".")
        }
    Text(
        text = annotatedText,
        color = colorResource(R.color.text_secondary),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center

    )
}

@Composable
@Preview(showBackground = true)
fun TextWithLinksPreview() {
    AppTheme {
        TextWithLinks()
    }
}
