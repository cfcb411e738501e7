package com.valrevio.trainingpeaks.dashboard.settings.model;

/**
 * Which peaks a peaks chart shows.
 */
public class PeaksSetting {
}
