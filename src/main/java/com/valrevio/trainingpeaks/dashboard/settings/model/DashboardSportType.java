package com.valrevio.trainingpeaks.dashboard.settings.model;

/**
 * The sports a dashboard chart covers.
 */
public enum DashboardSportType {
    All
}
