/*
 * Draws one insight as a bordered, rounded card with the value above a divider and the label
 * below. The caller passes an Insight and a premium flag. The flag changes only the border color;
 * the texts and divider always use the insight's own colors.
 */
package com.valrevio.trainingpeaks.athletehome.compose.performanceinsights

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrevio.trainingpeaks.core.styling.AppTheme

@Composable
fun InsightCard(modifier: Modifier = Modifier, isPremium: Boolean, insight: Insight) {
    // Only the border color depends on premium. For a non-premium user the outline is light gray,
    // but the value and divider below still use primaryColor.
    val color = if (isPremium) colorResource(id = insight.primaryColor) else Color.LightGray

    // The padding comes after the border in the chain, so the 16dp and 12dp insets sit inside the
    // outline.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The value is shown as given, with no formatting.
            Text(
                text = insight.value,
                color = colorResource(insight.primaryColor),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // The 8dp vertical padding spaces the divider evenly between value and label.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                thickness = 1.dp,
                color = colorResource(insight.primaryColor)
            )
            // insight.label must be a string resource id, because it is resolved here through
            // stringResource.
            Text(
                text = stringResource(id = insight.label),
                color = colorResource(insight.secondaryColor),
                fontSize = 14.sp
            )
        }
    }
}

@Preview
@Composable
fun InsightCardPreview() {
    AppTheme {
    }
}
