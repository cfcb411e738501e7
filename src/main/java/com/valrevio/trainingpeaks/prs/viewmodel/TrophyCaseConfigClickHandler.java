package com.valrevio.trainingpeaks.prs.viewmodel;

/**
 * Opens the trophy case's filter with the options view model the trophy case built.
 */
public interface TrophyCaseConfigClickHandler {
    void onClick(TrophyCaseOptionsViewModel viewModel);
}
