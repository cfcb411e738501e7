/*
 * Draws a summary card for one DetailWorkout: a vertical bar tinted by compliance, the title, a
 * row of duration, distance and TSS values, an optional intensity-colored structure graph, and a
 * row with the workout type and indicators. Each value in the middle row goes through
 * complianceBackground, which adds a highlight only when showsCompliance finds the workout's
 * compliance dimension matches that value and showsBackground allows its type. ValueUnit lays out
 * a bold value beside its unit label. The preview at the end renders the first sample workout in
 * imperial units.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.components.localizedDistanceValue
import com.valrevio.trainingpeaks.core.models.ComplianceDimension
import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.IntensityScale
import com.valrevio.trainingpeaks.core.models.PolylinePoint
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.backgroundColorRes
import com.valrevio.trainingpeaks.core.models.colorRes
import com.valrevio.trainingpeaks.core.models.description
import com.valrevio.trainingpeaks.core.models.score
import com.valrevio.trainingpeaks.core.models.fakes.demo
import com.valrevio.trainingpeaks.core.models.fakes.intensities
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

import java.util.Locale

@Composable
fun WorkoutSummary(
    workout: DetailWorkout,
    modifier: Modifier = Modifier,
    points: List<PolylinePoint> = demo,
    intensities: List<IntensityScale>? = null,
    isMetric: Boolean = true,
    attachments: Int = 0,
) {
    // Uses the caller's intensities when given; otherwise derives scales from points. The remember
    // keys are intensities and points, so the block reruns when either argument changes.
    val bPointsScales = remember(intensities, points) { intensities ?: points.intensities }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = grid(5)),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A 10dp strip that fills the row's height, colored from the compliance type; with no
        // compliance it falls back to Color.Unspecified.
        Spacer(
            modifier = Modifier
                .width(10.dp)
                .background(workout.compliance?.let { colorResource(it.type.colorRes) } ?: Color.Unspecified)
                .align(Alignment.CenterVertically)
                .fillMaxHeight()
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(grid(2)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = workout.title,
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp
            )

            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(grid(5))) {
                Text(
                    text = workout.duration.toString(),
                    modifier = Modifier.complianceBackground(workout, ComplianceDimension.DURATION),
                    color = colorResource(R.color.text_primary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                val distance: Measurement<UnitLength>? = workout.distance
                if (distance != null) {
                    // Formats with one decimal in the device locale, so 12.345 becomes "12.3", or
                    // "12,3" where a comma is the decimal mark. The unit label follows the same
                    // isMetric flag as the conversion, and a null distance shows "--" instead.
                    ValueUnit(
                        value = String.format(Locale.getDefault(), "%.1f", distance.localizedDistanceValue(isMetric)),
                        unit = stringResource(
                            if (isMetric) com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_km
                            else com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_mi
                        ),
                        modifier = Modifier.complianceBackground(workout, ComplianceDimension.DISTANCE),
                    )
                } else Text("--")
                // The weighted spacer takes the leftover width, pushing the TSS value to the
                // trailing edge.
                Spacer(Modifier.weight(1f))
                val tss: TSSValue? = workout.tss
                // A null TSS leaves this slot empty, unlike distance, which shows a placeholder.
                if (tss != null) {
                    ValueUnit(
                        value = tss.score.toString(),
                        unit = tss.description,
                        modifier = Modifier.complianceBackground(workout, ComplianceDimension.TSS)
                    )
                }
            }
            // The graph needs both points and an intensity metric; each intensity scale maps to
            // one color through colorRes with that metric.
            if (points.isNotEmpty() && workout.intensityMetric != null) {
                val colors = bPointsScales.map { colorResource(colorRes(workout.intensityMetric, it)) }
                WorkoutStructure(
                    structure = points,
                    colors = colors,
                    modifier = Modifier
                        .height(26.dp)
                        .padding(),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(
                    painter = painterResource(workout.type.iconRes),
                    contentDescription = stringResource(workout.type.titleRes),
                    tint = colorResource(workout.type.colorRes),
                )
                Text(
                    text = stringResource(workout.type.titleRes),
                    modifier = Modifier.padding(start = grid(1)),
                    color = colorResource(com.valrevio.trainingpeaks.feature.workoutsummary.R.color.action_active),
                )
                Spacer(Modifier.weight(1f))
                // The weighted spacer again pushes the indicators to the end of the type row.
                WorkoutIndicators(modifier = Modifier.height(grid(11)), attachments = attachments, calories = workout.calories)
            }
        }
    }
}

/**
 * Returns the receiver unchanged unless this dimension should be highlighted. Otherwise it chains
 * a rounded fill, then a 1dp border in the type's main color, then padding. Because the padding
 * comes after the background and border, the space sits inside the decoration. A null compliance
 * type also yields the receiver unchanged.
 */
@Composable
fun Modifier.complianceBackground(
    workout: DetailWorkout,
    dimension: ComplianceDimension,
): Modifier {
    if (!workout.showsCompliance(dimension)) {
        return this
    }

    return workout.compliance?.type?.let { type ->
        this
            .background(
                color = colorResource(type.backgroundColorRes),
                shape = RoundedCornerShape(grid(1)),
            )
            .border(
                width = 1.dp,
                color = colorResource(type.colorRes),
                shape = RoundedCornerShape(grid(1)),
            )
            .padding(horizontal = grid(2), vertical = grid(1))
    } ?: this
}

/**
 * Returns false when compliance or complianceType is null. For example, a DURATION compliance of
 * type Warning highlights the duration value, while distance and TSS stay plain.
 */
fun DetailWorkout.showsCompliance(dimension: ComplianceDimension): Boolean =
    compliance?.dimension == dimension && complianceType?.showsBackground == true

/**
 * The when is an expression and has no else branch, so adding a ComplianceType constant will not
 * compile until it is placed in one of these groups.
 */
val ComplianceType.showsBackground: Boolean
    get() = when (this) {
        ComplianceType.Unplanned,
        ComplianceType.Missed,
        -> false

        ComplianceType.Success,
        ComplianceType.Warning,
        ComplianceType.Caution,
        -> true
    }

/**
 * A null value shows "---" at 14sp in the secondary color. A present value is 18sp in the primary
 * color. Aligning both texts by baseline keeps the larger value and the smaller unit on one text
 * line.
 */
@Composable
fun ValueUnit(
    value: String?,
    unit: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(grid(1)),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        ) {
            Text(
                text = value ?: "---",
                color = colorResource(if (value != null) R.color.text_primary else R.color.text_secondary),
                fontSize = if(value != null) 18.sp else 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.alignByBaseline(),
            )
            Text(
                text = unit,
                color = colorResource(R.color.text_secondary),
                fontSize = 14.sp,
                modifier = Modifier.alignByBaseline(),
            )
    }
}


/**
 * Uses the default demo points and no intensities, so the scales come from
 * points.getIntensities(); isMetric false exercises the miles label.
 */
@DevicePreviews
@Composable
fun WorkoutSummaryPreview() {
    AppTheme {
        WorkoutSummary(
            workout = DetailWorkout.fake(),
            isMetric = false,
        )
    }
}
