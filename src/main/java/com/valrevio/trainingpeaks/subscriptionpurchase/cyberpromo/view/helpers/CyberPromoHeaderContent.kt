/*
 * Draws the paywall header: a bold title over a secondary-coloured subtitle, both read from the
 * view state's resource ids.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.R

/**
 * The title sits 4 dp above the subtitle.
 */
@Composable
fun CyberPromoHeaderContent(viewState: CyberPromoHeaderViewState) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The title is 22 sp bold in the primary text colour.
        Text(
            stringResource(id = viewState.title),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.text_primary),
        )
        // The subtitle is 14 sp in the secondary text colour.
        Text(
            stringResource(id = viewState.subtitle),
            fontSize = 14.sp,
            color = colorResource(id = R.color.text_secondary),
        )
    }
}
