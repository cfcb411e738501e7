/*
 * Shows a performance insights section on the athlete home screen. The Hilt-backed entry point
 * collects the view model's state in a lifecycle-aware way and asks the view model once to fetch
 * insights. It then passes that state to a stateless composable. That composable draws a header, a
 * row of equally weighted insight cards and a bordered, clickable detail box. The detail box shows
 * the insight at the selected index, which is held in remembered Compose state seeded from the
 * view state. A preview builds a three-insight state by hand to render the layout without a view
 * model.
 */
package com.valrevio.trainingpeaks.athletehome.compose.performanceinsights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewEvent
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel
import com.valrevio.trainingpeaks.core.styling.AppTheme

/**
 * The click callback is only forwarded to the detail box; its default does nothing.
 */
@Composable
fun PerformanceInsightsAthleteHomeSection(
    viewModel: PerformanceInsightsViewModel = hiltViewModel(),
    onClick: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED. The delegated read makes this
    // composable recompose whenever the view model emits a new state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on Unit, the fetch runs once when the section enters composition, not on every
    // recomposition. It runs again only if the section leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.sendViewEvent(PerformanceInsightsViewEvent.FetchPerformanceInsights)
    }
    PerformanceInsights(state, onClick)
}

@Composable
fun PerformanceInsights(
    viewState: PerformanceInsightsViewState,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
    ) {
        // Because remember has no key, the index is taken from initialSelectedIndex only on first
        // composition. A later state with a different initialSelectedIndex does not move the
        // selection while this Column stays composed.
        val selectedIndex = remember { mutableIntStateOf(viewState.initialSelectedIndex) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(viewState.title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(id = R.drawable.premium_icon),
                contentDescription = "Premium"
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Top alignment keeps cards of different heights lined up along their upper edge.
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            // Each card gets weight 1f, so the width left after the 8 dp gaps is split evenly.
            // With three insights that is two gaps and three equal cards. A card is marked
            // selected when its position equals the remembered index.
            viewState.insights.forEachIndexed { index, insight ->
                InsightCard(
                    Modifier.weight(1f),
                    index == selectedIndex.intValue,
                    insight
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Indexing requires a non-empty insights list and a selected index inside it; otherwise
        // this line throws IndexOutOfBoundsException.
        PagerSection(viewState.insights[selectedIndex.intValue], onClick)
    }
}

@Composable
fun PagerSection(insight: Insight, onClick: () -> Unit = {}) {
        // Modifiers apply outside-in, so the border outlines the full width. Because clickable
        // comes after padding, the click area is the region inside the 16 dp padding.
        Box(
            modifier = Modifier
                .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onClick() }
        ) {
            // Title and value are stacked at the start edge and centered vertically. The chevron
            // is placed separately at the top end of the same Box.
            Column(modifier = Modifier.align(Alignment.CenterStart)) {
                // The readiness label uses the insight's secondary color. The larger value below
                // uses its primary color, so each metric keeps its own palette.
                Text(
                    text = stringResource(insight.readinessTitle),
                    color = colorResource(insight.secondaryColor)
                )
                Text(
                    text = insight.readinessValue,
                    color = colorResource(insight.primaryColor),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "Info",
                modifier = Modifier.align(Alignment.TopEnd),
                tint = Color.Gray
            )
        }
}

/**
 * With initialSelectedIndex set to 1, the preview highlights the second card, the FORM insight.
 * Its detail box then shows the readiness text "Overloading".
 */
@Preview
@Composable
fun PreviewPerformanceInsights() {
    AppTheme {
        PerformanceInsights(
            viewState = PerformanceInsightsViewState(
                title = R.string.performance_insights,
                initialSelectedIndex = 1,
                insights = listOf(
                    Insight(
                        type = InsightType.FITNESS,
                        value = "95",
                        label = R.string.performance_metric_fitness,
                        readinessTitle = R.string.training_readiness,
                        readinessValue = "Going Hard",
                        primaryColor = R.color.fff_fitness,
                        secondaryColor = R.color.fff_fitness_text_secondary
                    ),
                    Insight(
                        type = InsightType.FORM,
                        value = "-35",
                        label = R.string.performance_metric_form,
                        readinessTitle = R.string.training_readiness,
                        readinessValue = "Overloading",
                        primaryColor = R.color.fff_form,
                        secondaryColor = R.color.fff_form_text_secondary
                    ),
                    Insight(
                        type = InsightType.FATIGUE,
                        value = "67",
                        label = R.string.performance_metric_fatigue,
                        readinessTitle = R.string.training_readiness,
                        readinessValue = "Maintaining Fatigue",
                        primaryColor = R.color.fff_fatigue,
                        secondaryColor = R.color.fff_fatigue_text_secondary
                    )
                )
            )
        )
    }
}
