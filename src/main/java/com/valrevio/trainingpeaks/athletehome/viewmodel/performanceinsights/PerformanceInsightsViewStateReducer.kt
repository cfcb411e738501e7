/*
 * Maps each domain state from the insights interactor to the screen's view state. Success turns
 * the response summary's ctl, tsb and atl metrics into fitness, form and fatigue insights, in that
 * order. Error yields the same three insights with dash placeholders. Both branches use the same
 * title, and every insight shares one subtitle, so only values, descriptions
 * and the data behind them differ between states.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.Insight
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.InsightType
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.PerformanceInsightsViewState
import com.valrevio.trainingpeaks.athletehome.domain.MetricStatus
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsDomainState

class PerformanceInsightsViewStateReducer {
    fun reduce(domainState: PerformanceInsightsDomainState): PerformanceInsightsViewState =
        when (domainState) {
            // Error carries no detail, so the screen gets only placeholders and no message.
            PerformanceInsightsDomainState.Error -> buildPerformanceInsightsErrorState()
            is PerformanceInsightsDomainState.Success -> {
                // Title and colours come from insightType, not from the metric, so pairing ctl
                // with anything but FITNESS (or tsb with FORM, atl with FATIGUE) would show a
                // number under the wrong label.
                val insightFitness = mapToInsight(
                    metricStatus = domainState.performanceInsightsResponse.summary.ctl,
                    insightType = InsightType.FITNESS
                )
                val insightForm = mapToInsight(
                    metricStatus = domainState.performanceInsightsResponse.summary.tsb,
                    insightType = InsightType.FORM
                )
                val insightFatigue = mapToInsight(
                    metricStatus = domainState.performanceInsightsResponse.summary.atl,
                    insightType = InsightType.FATIGUE
                )
                // List order sets the display order and matches both the initial state and the
                // error state.
                PerformanceInsightsViewState(
                    title = R.string.performance_insights,
                    insights = listOf(insightFitness, insightForm, insightFatigue)
                )
            }
        }

    /**
     * Builds one insight card: the type selects colours and title, while the metric supplies the
     * displayed value and description text.
     */
    private fun mapToInsight(
        metricStatus: MetricStatus,
        insightType: InsightType
    ): Insight {
        // Exhaustive when, so a new InsightType fails to compile until it gets a colour pair here
        // and a title below. The first of the pair is the background, the second the description
        // text colour.
        val (backgroundColor, textColor) = when (insightType) {
            InsightType.FITNESS -> R.color.fff_fitness to R.color.fff_fitness_text_secondary
            InsightType.FORM -> R.color.fff_form to R.color.fff_form_text_secondary
            InsightType.FATIGUE -> R.color.fff_fatigue to R.color.fff_fatigue_text_secondary
        }

        val title = when (insightType) {
            InsightType.FITNESS -> R.string.performance_metric_fitness
            InsightType.FORM -> R.string.performance_metric_form
            InsightType.FATIGUE -> R.string.performance_metric_fatigue
        }

        // The value is endingValue's toString with no rounding or units added here, so its text
        // depends wholly on that field's type. The description is taken as given from the status.
        return Insight(
            type = insightType,
            value = metricStatus.endingValue.toString(),
            label = title,
            readinessTitle = R.string.training_readiness,
            readinessValue = metricStatus.status.description,
            primaryColor = backgroundColor,
            secondaryColor = textColor
        )
    }

    /**
     * Same content as the view model's initial state, so after an error the screen looks exactly
     * like the loading placeholder.
     */
    private fun buildPerformanceInsightsErrorState(): PerformanceInsightsViewState {
        return PerformanceInsightsViewState(
            title = R.string.performance_insights,
            insights = listOf(
                Insight(
                    type = InsightType.FITNESS,
                    value = "--",
                    label = R.string.performance_metric_fitness,
                    readinessTitle = R.string.training_readiness,
                    readinessValue = "--",
                    primaryColor = R.color.fff_fitness,
                    secondaryColor = R.color.fff_fitness_text_secondary
                ),
                Insight(
                    type = InsightType.FORM,
                    value = "--",
                    label = R.string.performance_metric_form,
                    readinessTitle = R.string.training_readiness,
                    readinessValue = "--",
                    primaryColor = R.color.fff_form,
                    secondaryColor = R.color.fff_form_text_secondary
                ),
                Insight(
                    type = InsightType.FATIGUE,
                    value = "--",
                    label = R.string.performance_metric_fatigue,
                    readinessTitle = R.string.training_readiness,
                    readinessValue = "--",
                    primaryColor = R.color.fff_fatigue,
                    secondaryColor = R.color.fff_fatigue_text_secondary
                )
            )
        )
    }
}
