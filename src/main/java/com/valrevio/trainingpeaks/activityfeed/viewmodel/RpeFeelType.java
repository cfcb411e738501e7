/*
 * Lists five perceived-effort feelings from Weak to Strong. Each one pairs an analytics score with
 * a small icon, an unselected icon and a selected icon, and the score and the small icon can be
 * read through getters.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.R;

public enum RpeFeelType {
    /**
     * The constructor arguments come in this order: score, small, unselected, selected. The score
     * drops by two at each step, from Weak (9) to Strong (1), so a lower score means the athlete
     * felt stronger.
     */
    Weak(9, R.drawable.ic_rpe_weak_small, R.drawable.ic_rpe_weak, R.drawable.ic_rpe_weak_selected),
    NotSoGood(7, R.drawable.ic_rpe_not_so_good_small, R.drawable.ic_rpe_not_so_good, R.drawable.ic_rpe_not_so_good_selected),
    Normal(5, R.drawable.ic_rpe_normal_small, R.drawable.ic_rpe_normal, R.drawable.ic_rpe_normal_selected),
    Good(3, R.drawable.ic_rpe_good_small, R.drawable.ic_rpe_good, R.drawable.ic_rpe_good_selected),
    Strong(1, R.drawable.ic_rpe_strong_small, R.drawable.ic_rpe_strong, R.drawable.ic_rpe_strong_selected);

    private int analyticsValue;
    private int drawableRes;
    private final int notSelectedDrawableRes;
    private final int selectedDrawableRes;

    RpeFeelType(int analyticsValue, int smallDrawableRes, int notSelectedDrawableRes, int selectedDrawableRes) {
        this.analyticsValue = analyticsValue;
        // The small icon is stored as drawableRes, so it is what getDrawableRes returns.
        this.drawableRes = smallDrawableRes;
        this.notSelectedDrawableRes = notSelectedDrawableRes;
        this.selectedDrawableRes = selectedDrawableRes;
    }

    public int getDrawableRes() { return drawableRes; }

    public int getAnalyticsValue() { return analyticsValue; }
}
