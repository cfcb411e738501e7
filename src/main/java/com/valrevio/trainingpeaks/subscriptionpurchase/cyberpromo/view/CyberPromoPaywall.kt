/*
 * Lays out a full-screen white promotional paywall from four caller-supplied view states and two
 * click callbacks. The header image is drawn first at the top center of the outer box, so
 * everything in the inner, safe-drawing-padded box paints over it. Inside, one column stacks the
 * header and main promotion, then a features list that takes the leftover height, then the footer.
 * A back button sits over the column's top-left corner. The composable keeps no state of its own:
 * all content comes from its parameters, and taps go straight to the callbacks.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoFooterContent
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoFooterContentState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoHeaderContent
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoHeaderViewState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.FeaturesList
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.HeaderImage
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.MainPromotionalContent
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.MainPromotionalContentViewState

/**
 * Both callbacks default to doing nothing, so a caller that omits them gets a back button and
 * footer whose taps have no effect; onFooterClick is passed to CyberPromoFooterContent unchanged.
 */
@Composable
fun CyberPromoPaywall(
    headerViewState: CyberPromoHeaderViewState,
    mainPromoViewState: MainPromotionalContentViewState,
    featuresList: List<Int>,
    footerViewState: CyberPromoFooterContentState,
    onBackClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // This image sits outside the safeDrawingPadding box, so unlike the content drawn over it,
        // it is not inset.
        HeaderImage(
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // Insets for system bars, cutouts and the keyboard apply only to this layer and its
        // children.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header and main promotion share one padding of 16 dp on each side and 32 dp
                // on top.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 32.dp)
                ) {
                    Column {
                        CyberPromoHeaderContent(headerViewState)
                        Spacer(modifier = Modifier.size(16.dp))
                        MainPromotionalContent(
                            viewState = mainPromoViewState,
                        )
                    }
                }

                Spacer(modifier = Modifier.size(16.dp))

                // weight(1f) gives this box all the height left once the header block, the 16 dp
                // spacer and the footer are measured, so the footer stays at the bottom of the
                // safe area and the list shrinks on short screens.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    FeaturesList(featuresList = featuresList)
                }

                CyberPromoFooterContent(
                    viewState = footerViewState,
                    onClick = onFooterClick
                )
            }

            // The button is declared after the column in the same box, so it is drawn on top of
            // the column's content rather than pushing it down.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.TopStart)
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                )
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCyberPromoContent() {
    AppTheme {
    }
}
