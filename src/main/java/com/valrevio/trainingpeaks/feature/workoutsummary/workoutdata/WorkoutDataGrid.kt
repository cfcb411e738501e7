/*
 * Renders a workout summary with a compliance heading, graph and percentage, then a
 * planned-versus-completed table built from a fixed list of metric rows. Each row comes from a
 * PlannedCompletedData entry, which supplies a title, planned and completed values and an optional
 * percentage. The values are turned into text by PlannedValueFormatStyle, using the sport type and
 * locale that the caller passes in. Column widths come from Row weights, so the header row and the
 * data rows have to keep matching weight totals for the columns to line up.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.models.ComplianceDimension
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.DetailWorkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.common.measurement.kilocalories
import com.valrevio.trainingpeaks.core.common.measurement.kilojoules
import com.valrevio.trainingpeaks.core.common.measurement.kph
import com.valrevio.trainingpeaks.core.common.measurement.meters
import com.valrevio.trainingpeaks.core.common.measurement.watts
import com.valrevio.trainingpeaks.core.components.NumberFormatStyle
import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.grid

import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The preview's sample rows. The table shows its rows in this list's order. Some entries have a null planned value, and one
 * IntensityFactor entry has both values null, so formatting must handle missing values on either
 * side.
 */
private val data = listOf(
    PlannedCompletedData.Duration(
        PlannedCompletedData.DataPoint(
            planned = 5400.toDuration(DurationUnit.SECONDS),
            completed = 5278.toDuration(DurationUnit.SECONDS)
        )
    ),
    PlannedCompletedData.Distance(
        PlannedCompletedData.DataPoint(
            planned = 9000.meters,
            completed = 10500.meters
        )
    ),
    PlannedCompletedData.Tss(
        PlannedCompletedData.DataPoint(
            planned = TSSValue.Run(11),
            completed = TSSValue.Run(20)
        )
    ),
    PlannedCompletedData.AvgPace(
        PlannedCompletedData.DataPoint(
            planned = 10.kph,
            completed = 6.kph
        )
    ),
    PlannedCompletedData.AvgSpeed(
        PlannedCompletedData.DataPoint(
            planned = 30.kph,
            completed = 32.67.kph
        )
    ),
    PlannedCompletedData.Calories(
        PlannedCompletedData.DataPoint(
            planned = null,
            completed = 1198.kilocalories
        )
    ),
    PlannedCompletedData.ElevationGain(
        PlannedCompletedData.DataPoint(
            planned = null,
            completed = 233.meters
        )
    ),
    PlannedCompletedData.ElevationLoss(
        PlannedCompletedData.DataPoint(
            planned = 120.meters,
            completed = 122.meters
        )
    ),
    PlannedCompletedData.IntensityFactor(
        PlannedCompletedData.DataPoint(
            planned = 0.731508,
            completed = 0.8023548
        )
    ),
    PlannedCompletedData.IntensityFactor(
        PlannedCompletedData.DataPoint(
            planned = null,
            completed = null
        )
    ),
    PlannedCompletedData.Work(
        PlannedCompletedData.DataPoint(
            planned = null,
            completed = 834.4.kilojoules
        )
    ),
    PlannedCompletedData.NormalizedPower(
        PlannedCompletedData.DataPoint(
            planned = 200.watts,
            completed = 210.watts
        )
    ),
)

/**
 * The only inputs are sportsType and locale, and both go to the value formatters. Defaulting
 * locale to Locale.getDefault() means numbers follow the device settings unless a caller overrides
 * it.
 */
@Composable
fun WorkoutDataGrid(
    sportsType: SportsType,
    modifier: Modifier = Modifier,
    locale: Locale = Locale.getDefault(),
    compliance: DetailWorkout.Compliance? = DetailWorkout.Compliance.Duration(1.34),
    rows: List<PlannedCompletedData> = data,
) {
    // grid(4) separates the compliance section from the table, and each nested Column sets its own
    // tighter spacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(grid(4)),
        horizontalAlignment = Alignment.Start
    ) {
        // A workout without both a planned and a completed value has no compliance to show.
        if (compliance != null) Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(grid(2)),
            horizontalAlignment = Alignment.Start
        ) {
            Text("Compliance", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(grid(3)),
                horizontalAlignment = Alignment.Start
            ) {
                ComplianceGraph(compliance.value)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // fractionLength(0) shows the percentage with no decimal digits.
                    Text(
                        compliance.value.formatted(NumberFormatStyle.percent(NumberFormatStyle.Precision.fractionLength(0))),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text("Based on " + when (compliance.dimension) {
                        ComplianceDimension.DURATION -> "Duration"
                        ComplianceDimension.DISTANCE -> "Distance"
                        ComplianceDimension.TSS -> "TSS"
                        else -> compliance.dimension.name
                    }, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(grid(3)),
            horizontalAlignment = Alignment.Start
        ) {
            // The header weights 0.4 and 0.6 span the data rows' five 0.2 cells: Planned covers
            // the title and planned-value cells, and Completed covers the completed value, unit
            // and percentage cells.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(grid(2)),
                verticalAlignment = Alignment.Top
            ) {
                // End alignment puts the Planned label at the right edge of the planned-value
                // column, which is also end-aligned.
                Text(
                    "Planned",
                    modifier = Modifier.weight(0.4f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )
                Text("Completed", modifier = Modifier.weight(0.6f), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            // Every entry produces one Row followed by a divider, so the divider also appears
            // after the last row.
            rows.forEach { field ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(grid(1)),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(field.title, modifier = Modifier.weight(0.2f), fontSize = 14.sp)
                    // Planned values are formatted with OnlyValue and show no unit of their own,
                    // and the secondary color sets them apart from the completed figures.
                    Text(
                        field.plannedValue.formatted(PlannedValueFormatStyle(sportsType, MeasurementFormatStyleUsage.OnlyValue, locale)),
                        modifier = Modifier.weight(0.2f),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                    // A new PlannedValueFormatStyle is built for every cell on each composition,
                    // using the same sportsType and locale as the planned cell.
                    Text(
                        field.completedValue.formatted(PlannedValueFormatStyle(sportsType, MeasurementFormatStyleUsage.OnlyValue, locale)),
                        modifier = Modifier.weight(0.2f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                    // The only unit column is formatted from the completed value with OnlyUnits,
                    // so the planned number is read in the unit of the completed one.
                    Text(
                        field.completedValue.formatted(PlannedValueFormatStyle(sportsType, MeasurementFormatStyleUsage.OnlyUnits, locale)),
                        modifier = Modifier.weight(0.2f),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.sp
                    )
                    // When percentage is null the cell gets an empty string, but its 0.2 weight
                    // still reserves the space, so the columns stay aligned.
                    Text(
                        field.percentage?.formatted(NumberFormatStyle.percent(NumberFormatStyle.Precision.fractionLength(0))) ?: "",
                        modifier = Modifier.weight(0.2f),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * DevicePreviews together with Composable lets the grid be previewed across the configurations
 * that annotation covers.
 */
@DevicePreviews
@Composable
fun WorkoutDataGridPreview() {
    AppTheme {
        // Only sportsType is passed here, so the preview uses the default locale and the shared
        // modifier.
        WorkoutDataGrid(sportsType = SportsType.Running)
    }
}
