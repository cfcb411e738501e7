/*
 * Keeps one CalendarNoteUiState in a MutableStateFlow and exposes it read-only; the UI collects
 * uiState and sends input back through handleEvent.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CalendarNoteViewModel @Inject constructor() : ViewModel() {
    /**
     * Initial state uses every default: empty text, no date, picker hidden.
     */
    private val _uiState = MutableStateFlow(CalendarNoteUiState())
    val uiState: StateFlow<CalendarNoteUiState> = _uiState.asStateFlow()

    fun handleEvent(vararg events: CalendarNoteUiEvent) {
        // Only the first event passed is dispatched; a call with no events returns early and
        // leaves state untouched.
        when (events.firstOrNull() ?: return) {
            is CalendarNoteUiEvent.DateChanged -> TODO()
            CalendarNoteUiEvent.DatePickerClicked -> TODO()
            is CalendarNoteUiEvent.DescriptionChanged -> TODO()
            CalendarNoteUiEvent.AddFileClicked -> TODO()
            CalendarNoteUiEvent.AddPhotoClicked -> TODO()
            CalendarNoteUiEvent.SaveClicked -> TODO()
            is CalendarNoteUiEvent.TitleChanged -> TODO()
        }
    }
}
