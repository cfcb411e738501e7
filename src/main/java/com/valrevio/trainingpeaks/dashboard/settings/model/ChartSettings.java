package com.valrevio.trainingpeaks.dashboard.settings.model;

import java.io.Serializable;

/**
 * The settings of one dashboard chart; the chart's kind adds its own. Serializable, as the
 * dashboard fragments' arguments carry them.
 */
public abstract class ChartSettings implements Serializable {
}
