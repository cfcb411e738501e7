package com.valrevio.trainingpeaks.main.viewmodel;

/**
 * Handlers that the main screen's toolbar_with_tabs layout is bound to; MainActivity implements
 * them.
 */
public interface MainViewModelEventHandlers {
}
