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
import kotlinx.coroutines.flow.update

class CalendarNoteViewModel @Inject constructor() : ViewModel() {
    /**
     * Initial state uses every default: empty text, no date, picker hidden.
     */
    private val _uiState = MutableStateFlow(CalendarNoteUiState())
    val uiState: StateFlow<CalendarNoteUiState> = _uiState.asStateFlow()

    fun handleEvent(vararg events: CalendarNoteUiEvent) {
        // Only the first event passed is dispatched; a call with no events returns early and
        // leaves state untouched.
        when (val event = events.firstOrNull() ?: return) {
            is CalendarNoteUiEvent.DateChanged -> _uiState.update { it.copy(date = event.instant, showsDatePicker = false) }
            CalendarNoteUiEvent.DatePickerClicked -> _uiState.update { it.copy(showsDatePicker = true) }
            is CalendarNoteUiEvent.DescriptionChanged -> _uiState.update { it.copy(description = event.value) }
            // Picking a file or photo and saving the note are the hosting screen's: the state
            // holds no attachments and no note repository writes.
            CalendarNoteUiEvent.AddFileClicked -> Unit
            CalendarNoteUiEvent.AddPhotoClicked -> Unit
            CalendarNoteUiEvent.SaveClicked -> Unit
            is CalendarNoteUiEvent.TitleChanged -> _uiState.update { it.copy(title = event.value) }
        }
    }
}
