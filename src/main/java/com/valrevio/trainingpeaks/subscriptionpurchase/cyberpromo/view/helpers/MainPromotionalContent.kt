/*
 * Draws a bordered promotional card from a MainPromotionalContentViewState. The card has a
 * centered title, then a right-aligned block that sets a struck-through full price beside a larger
 * discounted price, with a monthly breakdown line underneath. Every text is looked up with
 * stringResource from the view state's resource ids, so the amounts shown are whatever those
 * strings contain and nothing is calculated here.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.CyberPromotionGradient

/**
 * The card holds no state of its own and reads only the passed view state and resources, so
 * passing a state with different ids is the only way to change what it shows.
 */
@Composable
fun MainPromotionalContent(viewState: MainPromotionalContentViewState) {
    // The border comes before the padding, so the 2dp rounded outline sits on the outer edge and
    // the 16dp by 13dp inset lies inside it.
    Column(
        Modifier
            .border(
                2.dp,
                colorResource(id = R.color.primary_main),
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title stays centered because the outer column uses CenterHorizontally.
        Text(
            stringResource(id = viewState.title),
            style = TextStyle(
                fontSize = 12.sp,
                brush = CyberPromotionGradient
            ),
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            color = colorResource(id = R.color.text_secondary),
            textAlign = TextAlign.Center
        )

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // This inner column fills the width, so its End alignment, not the Box's CenterEnd,
            // pushes the price row and breakdown to the right edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // The full price is drawn at 14sp with a strikethrough, which sets it apart
                    // from the 22sp bold discounted price beside it.
                    Text(
                        stringResource(id = viewState.fullPrice),
                        style = TextStyle(
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.LineThrough
                        ),
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = R.color.text_secondary),
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    Text(
                        stringResource(id = viewState.discountedPrice),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.text_primary),
                        textAlign = TextAlign.Center,
                    )
                }

                // The breakdown line sits under the price row and is right-aligned by the same
                // column.
                Text(
                    stringResource(id = viewState.monthlyBreakdownText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.text_primary),
                    textAlign = TextAlign.Center,
                )
            }

        }
    }
}
