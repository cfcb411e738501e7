/*
 * Turns performance insight screen events into view states. Events passed to sendViewEvent are
 * emitted on a shared flow, mapped to domain actions and handed to the interactor once, when the
 * view model is built. Each domain state the interactor returns is reduced to a view state and
 * held in a StateFlow. That StateFlow starts eagerly in the view model scope, so collection begins
 * before any UI subscribes. Until the first domain state arrives, the flow holds a placeholder
 * with dashes for all three insights.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.Insight
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.InsightType
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.PerformanceInsightsViewState
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsDomainAction
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PerformanceInsightsViewModel @Inject constructor(
    private val interactor: PerformanceInsightsInteractor,
    private val viewStateReducer: PerformanceInsightsViewStateReducer
) : ViewModel() {

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects this flow is
     * dropped rather than kept for a later collector.
     */
    private val viewEventFlow = MutableSharedFlow<PerformanceInsightsViewEvent>()

    /**
     * Loading placeholder shown before the first domain state. It has fitness, form and fatigue in
     * the same order, colours and titles the reducer uses, with "--" for value and description, so
     * real data replaces each card in place.
     */
    private val initialViewState = PerformanceInsightsViewState(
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

    // View events become domain actions, the interactor's domain states become view states
    val viewState: StateFlow<PerformanceInsightsViewState> = interactor
        .interact(viewEventFlow.map { viewEvent -> viewEvent.toDomainAction() })
        .map { domainState -> viewStateReducer.reduce(domainState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialViewState)

    /**
     * Emitting inside a launched coroutine lets UI code call this without suspending. Because the
     * coroutine runs in viewModelScope, an event sent after the view model is cleared is never
     * emitted.
     */
    fun sendViewEvent(viewEvent: PerformanceInsightsViewEvent) {
        viewModelScope.launch {
            viewEventFlow.emit(viewEvent)
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new view event fails to compile until it
     * gets a branch here. The return type is narrowed to the fetch action and would have to widen
     * to the action base type for a second event.
     */
    private fun PerformanceInsightsViewEvent.toDomainAction(): PerformanceInsightsDomainAction.FetchPerformanceInsights =
        when (this) {
            PerformanceInsightsViewEvent.FetchPerformanceInsights -> PerformanceInsightsDomainAction.FetchPerformanceInsights
        }
}
