/*
 * Callback that receives the index of a selected personal-record point.
 */
package com.valrevio.trainingpeaks.prs;

public interface TrophyCaseChartCallback {
    void pointSelected(final Integer prIndex);
}
