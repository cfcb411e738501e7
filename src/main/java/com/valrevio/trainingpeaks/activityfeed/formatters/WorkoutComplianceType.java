/*
 * Maps each workout compliance level to the color resource used to show it, which callers read
 * through the getter.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters;

import androidx.annotation.ColorRes;

import com.valrevio.trainingpeaks.R;

public enum WorkoutComplianceType {
    NotPlanned(R.color.compliance_color_not_planned),
    Future(R.color.compliance_color_future),
    Red(R.color.compliance_color_red),
    Orange(R.color.compliance_color_orange),
    Yellow(R.color.compliance_color_yellow),
    Green(R.color.compliance_color_green);

    @ColorRes
    private int complianceColor;

    /**
     * Each constant's color is set once here, and nothing in the enum changes it afterward.
     */
    WorkoutComplianceType(@ColorRes int complianceColor) {
        this.complianceColor = complianceColor;
    }

    @ColorRes
    public int getComplianceColor() {
        return complianceColor;
    }
}
