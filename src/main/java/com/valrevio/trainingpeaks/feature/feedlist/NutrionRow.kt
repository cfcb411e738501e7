/*
 * Renders one feed-list row for a nutrition entry: a colored bar whose color follows the
 * compliance status, beside a column with total calories above a line of carbohydrate, fat and
 * protein amounts. NutritionView takes its compliance and nutrition values only as parameters and
 * keeps no state, so it recomposes whenever the caller passes new ones. Each figure is fed as an
 * integer into a formatted string resource, and each macro keeps its own text color.
 * NutritionRowPreview supplies a themed preview entry point.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.Nutrition
import com.valrevio.trainingpeaks.core.models.colorRes
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.core.styling.interFontFamily
import com.valrevio.trainingpeaks.core.styling.R as StylingR

/**
 * The caller's modifier is applied first, so its size or padding constraints wrap the full-width
 * row and the 20dp end padding added here.
 */
@Composable
fun NutritionView(
    compliance: ComplianceType,
    nutrition: Nutrition,
    modifier: Modifier = Modifier,
) {
    // Children are aligned to the top, but the bar overrides this for itself, so the text column
    // starts at the top edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 10dp by 70dp strip filled with the compliance color. Its own CenterVertically
        // alignment keeps it centered against the column when the column is taller or shorter than
        // 70dp.
        Spacer(
            modifier = Modifier
                .width(10.dp)
                .background(colorResource(compliance.colorRes))
                .align(Alignment.CenterVertically)
                .height(70.dp)
        )
        Column(
            modifier = Modifier.padding(
                top = grid(2),
                end = grid(5),
                bottom = grid(2),
            ),
            verticalArrangement = Arrangement.spacedBy(grid(2)),
            horizontalAlignment = Alignment.Start
        ) {
            // toInt() drops any fraction rather than rounding, so for fractional amounts 249.8
            // kcal shows as 249 and 0.9 g shows as 0. The same holds for the three macro texts
            // below.
            Text(
                stringResource(R.string.feature_feedlist_kcal, nutrition.calories.toInt()),
                style = TextStyle(
                    color = colorResource(StylingR.color.text_primary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFontFamily
                ),
            )
            // spacedBy adds its gap between every child, the weighted spacers included. The
            // spacers then take whatever width is left.
            Row(
                horizontalArrangement = Arrangement.spacedBy(grid(3)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable is tinted with the nutrition activity color. The fixed
                // contentDescription is what accessibility services announce for the icon.
                Image(
                    contentDescription = "Nutrition",
                    painter = painterResource(StylingR.drawable.nutrition_24),
                    colorFilter = ColorFilter.tint(colorResource(StylingR.color.activity_nutrition))
                )
                Text(
                    stringResource(R.string.feature_feedlist_carbs, nutrition.carbohydrates.toInt()),
                    style = TextStyle(
                        color = colorResource(StylingR.color.nutrition_macro_carb),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = interFontFamily
                    ),
                )
                // This spacer and the one after fat both have weight 1f, so they split any
                // leftover width equally. That pushes fat toward the middle and protein to the end
                // of the line.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    stringResource(R.string.feature_feedlist_fat, nutrition.fat.toInt()),
                    style = TextStyle(
                        color = colorResource(StylingR.color.nutrition_macro_fat),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = interFontFamily
                    ),
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    stringResource(R.string.feature_feedlist_protein, nutrition.protein.toInt()),
                    style = TextStyle(
                        color = colorResource(StylingR.color.nutrition_macro_protein),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = interFontFamily
                    ),
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun NutritionRowPreview() {
    AppTheme {
        Column {
        }
    }
}
