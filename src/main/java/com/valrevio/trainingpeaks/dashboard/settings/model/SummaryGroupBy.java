package com.valrevio.trainingpeaks.dashboard.settings.model;

/**
 * The period a summary chart sums by.
 */
public enum SummaryGroupBy {
    Day, Week, Month
}
