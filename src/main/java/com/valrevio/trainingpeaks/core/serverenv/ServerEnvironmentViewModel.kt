/*
 * Combines the repository's environment with a local expanded flag into one picker state. select
 * writes the choice to the repository and closes the menu. The new selection reaches the UI only
 * through the repository flow.
 */
package com.valrevio.trainingpeaks.core.serverenv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ServerEnvironmentViewModel
    @Inject
    constructor(
        val repository: ServerEnvironmentRepository,
    ) : ViewModel() {
        // Only source of the menu's open or closed state; it is never written to the repository.
        private val _toggleExpanded = MutableStateFlow(false)
        // Until the repository emits, subscribers see LIVE with the menu closed. Upstream
        // collection stops 5000 ms after the last subscriber leaves.
        val uiState: StateFlow<ServerEnvironmentUiState> = repository.environmentFlow()
            .combine(_toggleExpanded) { environment, isExpanded ->
                ServerEnvironmentUiState(
                    selection = environment,
                    items = ServerEnvironment.entries,
                    isExpanded = isExpanded,
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ServerEnvironmentUiState(
                    selection = ServerEnvironment.LIVE,
                    items = ServerEnvironment.entries,
                    isExpanded = false,
                ),
            )

        /**
         * Selects the environment.
         *
         * @param environment environment.
         */
        fun select(environment: ServerEnvironment) = viewModelScope.launch {
            repository.updateEnvironment(environment)
            // Runs after updateEnvironment returns, so the menu closes only once the write
            // finishes.
            _toggleExpanded.value = false
        }

        fun toggleMenu() {
            _toggleExpanded.value = !_toggleExpanded.value
        }
    }
